/*
 * Binds the fragment_feedback layout. It exposes two input containers, a phone edit field, a type
 * selector container, a submit button and three labels, plus bindable view-model and page
 * references. The subclass provides the setters for these references, and the getters read the
 * stored fields. Short inflate and bind overloads add the default component and delegate to the
 * deprecated ones, which pass this layout id to ViewDataBinding.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.feedback.FeedbackFragment;
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  /**
   * Rounded container around the feedback text input.
   */
  @NonNull
  public final QMUIRoundFrameLayout editFeedbackCont;

  /**
   * The phone input; tvPhone below is a separate text view.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final QMUIRoundFrameLayout layoutEditEmail;

  @NonNull
  public final QMUIRoundLinearLayout layoutType;

  /**
   * Named with a tv prefix but typed as a rounded button.
   */
  @NonNull
  public final QMUIRoundButton tvHandleSubmit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public FeedbackViewModel mViewModel;

  /**
   * Null until the subclass's setPage stores a value.
   */
  @Bindable
  public FeedbackFragment mPage;

  /**
   * Copies the eight views in parameter order; the subclass must match that order.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout editFeedbackCont, EditText editPhone,
      QMUIRoundFrameLayout layoutEditEmail, QMUIRoundLinearLayout layoutType,
      QMUIRoundButton tvHandleSubmit, TextView tvPhone, TextView tvTit, TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFeedbackCont = editFeedbackCont;
    this.editPhone = editPhone;
    this.layoutEditEmail = layoutEditEmail;
    this.layoutType = layoutType;
    this.tvHandleSubmit = tvHandleSubmit;
    this.tvPhone = tvPhone;
    this.tvTit = tvTit;
    this.tvTypeDesc = tvTypeDesc;
  }

  /**
   * A subclass implements how this is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass implements storing of the page reference.
   */
  public abstract void setPage(@Nullable FeedbackFragment page);

  @Nullable
  public FeedbackFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view itself.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already built from fragment_feedback.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}

/*
 * Declares the typed binding for the view_action_bar layout. It holds the bar's five views and
 * seven bindable values, which a concrete subclass applies to those views. Getters return the
 * stored m-fields directly; the setters are abstract so the subclass can mark its dirty bits and
 * request a rebind. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.view_action_bar. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sollalia.dance.app.R;

public abstract class ViewActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ImageView viewActionBarImgBack;

  @NonNull
  public final RelativeLayout viewActionBarRight;

  @NonNull
  public final ImageView viewActionBarRightImg;

  @NonNull
  public final QMUIRoundButton viewActionBarRightText;

  /**
   * The bindable fields are public, but writing one directly schedules no rebind; only the setters
   * do.
   */
  @Bindable
  public Integer mIcon;

  @Bindable
  public Integer mRightIcon;

  @Bindable
  public Boolean mRightImg;

  @Bindable
  public Boolean mRightText;

  @Bindable
  public String mRightTitle;

  @Bindable
  public String mTitle;

  @Bindable
  public Integer mTitleColor;

  /**
   * The view arguments come from the subclass's mapped bindings array, and _localFieldCount sizes
   * the observable slots the base class keeps.
   */
  public ViewActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCenterTitle, ImageView viewActionBarImgBack, RelativeLayout viewActionBarRight, ImageView viewActionBarRightImg, QMUIRoundButton viewActionBarRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenterTitle = tvCenterTitle;
    this.viewActionBarImgBack = viewActionBarImgBack;
    this.viewActionBarRight = viewActionBarRight;
    this.viewActionBarRightImg = viewActionBarRightImg;
    this.viewActionBarRightText = viewActionBarRightText;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setRightIcon(@Nullable Integer rightIcon);

  @Nullable
  public Integer getRightIcon() {
    return mRightIcon;
  }

  public abstract void setRightImg(@Nullable Boolean rightImg);

  @Nullable
  public Boolean getRightImg() {
    return mRightImg;
  }

  public abstract void setRightText(@Nullable Boolean rightText);

  @Nullable
  public Boolean getRightText() {
    return mRightText;
  }

  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, the same as the deprecated overload with a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, null, false, component);
  }

  public static ViewActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_action_bar, since bind looks up
    // the binding by that layout id.
    return (ViewActionBarBinding)bind(component, view, R.layout.view_action_bar);
  }
}

/*
 * Exposes six text views, tvQues01 to tvQues06, from the dialog_select_question_type layout. It
 * offers inflate overloads that build the layout and bind overloads that attach to an already
 * inflated view. The non-deprecated overloads add the default binding component and delegate to
 * the deprecated ones, which call into ViewDataBinding with this layout id. A subclass supplies
 * all six views to the constructor, and the final fields hold them for the binding's lifetime.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;

public abstract class DialogSelectQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQues01;

  @NonNull
  public final TextView tvQues02;

  @NonNull
  public final TextView tvQues03;

  @NonNull
  public final TextView tvQues04;

  @NonNull
  public final TextView tvQues05;

  @NonNull
  public final TextView tvQues06;

  /**
   * Keeps the six views in the order the subclass passes them; a swapped argument would silently
   * point a field at the wrong text view.
   */
  public DialogSelectQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvQues01, TextView tvQues02, TextView tvQues03,
      TextView tvQues04, TextView tvQues05, TextView tvQues06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQues01 = tvQues01;
    this.tvQues02 = tvQues02;
    this.tvQues03 = tvQues03;
    this.tvQues04 = tvQues04;
    this.tvQues05 = tvQues05;
    this.tvQues06 = tvQues06;
  }

  @NonNull
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogSelectQuestionTypeBinding>inflateInternal(inflater, R.layout.dialog_select_question_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view unattached.
    return ViewDataBinding.<DialogSelectQuestionTypeBinding>inflateInternal(inflater, R.layout.dialog_select_question_type, null, false, component);
  }

  public static DialogSelectQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view tree, so the caller must pass a view from this layout.
    return (DialogSelectQuestionTypeBinding)bind(component, view, R.layout.dialog_select_question_type);
  }
}

/*
 * Data binding base for the ahzx_dialog_common_confirm layout. It keeps no view fields and one
 * bindable ConfirmAction variable named viewModel. setViewModel is abstract and implemented by
 * AhzxDialogCommonConfirmBindingImpl, which also fills the dialog's texts and click listeners from
 * that action. getViewModel only returns the stored field. The inflate and bind overloads end in
 * ViewDataBinding calls with this layout's resource and the default component unless one is
 * passed.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import dialog.ConfirmAction;

public abstract class AhzxDialogCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  public ConfirmAction mViewModel;

  /**
   * No views are passed up, because the layout's views are held privately by the subclass.
   */
  public AhzxDialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ConfirmAction viewModel);

  @Nullable
  public ConfirmAction getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.ahzx_dialog_common_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.ahzx_dialog_common_confirm, null, false, component);
  }

  public static AhzxDialogCommonConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzxDialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (AhzxDialogCommonConfirmBinding)bind(component, view, R.layout.ahzx_dialog_common_confirm);
  }
}

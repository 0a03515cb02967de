/*
 * Data binding base for the ahzx_dialog_loading layout. It holds the message text view and no
 * bindable variables. AhzxDialogLoadingBindingImpl passes that view in from the views it looks up.
 * No binding expression writes the message, so nothing here changes its text; code changes it
 * through tvShowMessage. The inflate and bind overloads all end in ViewDataBinding calls with this
 * layout's resource, using the default binding component unless one is passed.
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

public abstract class AhzxDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowMessage;

  /**
   * The message view arrives already looked up and stays fixed for the binding's life.
   */
  public AhzxDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvShowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowMessage = tvShowMessage;
  }

  @NonNull
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogLoadingBinding>inflateInternal(inflater, R.layout.ahzx_dialog_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogLoadingBinding>inflateInternal(inflater, R.layout.ahzx_dialog_loading, null, false, component);
  }

  public static AhzxDialogLoadingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzxDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AhzxDialogLoadingBinding)bind(component, view, R.layout.ahzx_dialog_loading);
  }
}

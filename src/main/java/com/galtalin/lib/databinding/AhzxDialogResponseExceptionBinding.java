/*
 * Data binding for the ahzx_dialog_response_exception layout. It exposes the title and msg text
 * views and has no bindable variables, so nothing in this binding writes their text; any text
 * comes through the view fields. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind call with this layout's resource, using the default binding component
 * unless a component is passed.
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

public abstract class AhzxDialogResponseExceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Both views arrive already looked up and stay fixed for the binding's life.
   */
  public AhzxDialogResponseExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.title = title;
  }

  @NonNull
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the root view itself, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogResponseExceptionBinding>inflateInternal(inflater, R.layout.ahzx_dialog_response_exception, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogResponseExceptionBinding>inflateInternal(inflater, R.layout.ahzx_dialog_response_exception, null, false, component);
  }

  public static AhzxDialogResponseExceptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzxDialogResponseExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AhzxDialogResponseExceptionBinding)bind(component, view, R.layout.ahzx_dialog_response_exception);
  }
}

/*
 * Typed handle onto the dialog_edit_password layout that exposes the password EditText and a
 * bindable click listener for the confirm action. Every inflate overload ends in inflateInternal
 * with R.layout.dialog_edit_password, and every bind overload ends in the base bind with that same
 * id. The concrete class for that layout then finds the views. The listener is set through the
 * abstract setter so that the subclass can mark it dirty and schedule a rebind.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalia.dance.app.R;

public abstract class DialogEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPassword;

  /**
   * Backing field for the confirm listener. Writing it directly skips the dirty flag, so the
   * button would keep its old listener until something else forces a full rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickSureListener;

  public DialogEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPassword = editPassword;
  }

  /**
   * Abstract so the concrete binding supplies the logic that stores the listener, marks it dirty
   * and requests a rebind.
   */
  public abstract void setOnClickSureListener(@Nullable View.OnClickListener onClickSureListener);

  @Nullable
  public View.OnClickListener getOnClickSureListener() {
    return mOnClickSureListener;
  }

  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditPasswordBinding>inflateInternal(inflater, R.layout.dialog_edit_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned view has no parent; the caller must attach it, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogEditPasswordBinding>inflateInternal(inflater, R.layout.dialog_edit_password, null, false, component);
  }

  public static DialogEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditPasswordBinding)bind(component, view, R.layout.dialog_edit_password);
  }
}

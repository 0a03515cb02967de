/*
 * Typed handle onto dialog_youth_layout, which has no id-bearing views and is driven entirely by
 * two bindable click listeners, one for close and one for the open-youth action. Callers set them
 * through the abstract setters; the concrete class implements these to mark its own dirty bits and
 * schedule a rebind. The getters just read the backing fields. All inflate and bind overloads
 * resolve to R.layout.dialog_youth_layout, using the default component unless one is passed.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalia.dance.app.R;

public abstract class DialogYouthLayoutBinding extends ViewDataBinding {
  /**
   * Backing field for the close listener. Use the setter rather than a direct write so the view
   * picks up the change.
   */
  @Bindable
  public View.OnClickListener mOnClickCloseListener;

  /**
   * Backing field for the open-youth listener; the same setter rule applies.
   */
  @Bindable
  public View.OnClickListener mOnClickOpenYouthListener;

  /**
   * No view fields are passed, because none of this layout's views have ids.
   */
  public DialogYouthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores the value, sets its own dirty bit and requests a rebind.
   */
  public abstract void setOnClickCloseListener(@Nullable View.OnClickListener onClickCloseListener);

  public abstract void setOnClickOpenYouthListener(
      @Nullable View.OnClickListener onClickOpenYouthListener);

  @Nullable
  public View.OnClickListener getOnClickCloseListener() {
    return mOnClickCloseListener;
  }

  @Nullable
  public View.OnClickListener getOnClickOpenYouthListener() {
    return mOnClickOpenYouthListener;
  }

  @NonNull
  public static DialogYouthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYouthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYouthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYouthLayoutBinding>inflateInternal(inflater, R.layout.dialog_youth_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogYouthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must add to a window or parent itself.
    return ViewDataBinding.<DialogYouthLayoutBinding>inflateInternal(inflater, R.layout.dialog_youth_layout, null, false, component);
  }

  public static DialogYouthLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYouthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYouthLayoutBinding)bind(component, view, R.layout.dialog_youth_layout);
  }
}

/*
 * Typed handle for the item_vip layout. It exposes tvBestTag as a final field set by the
 * constructor, and a bindable GoodInfo view model whose setter the subclass supplies. The static
 * inflate and bind helpers pass the item_vip id to ViewDataBinding, using DataBindingUtil's
 * default component where none is given.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.data.bean.GoodInfo;
import com.sollalia.dance.app.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, and never reassigned.
   */
  @NonNull
  public final TextView tvBestTag;

  @Bindable
  public GoodInfo mViewModel;

  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBestTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass must pass the TextView it mapped for this slot; this class only stores it.
    this.tvBestTag = tvBestTag;
  }

  public abstract void setViewModel(@Nullable GoodInfo viewModel);

  @Nullable
  public GoodInfo getViewModel() {
    // Returns the last model stored by the subclass setter, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view with this layout id and casts the result to this
    // type.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}

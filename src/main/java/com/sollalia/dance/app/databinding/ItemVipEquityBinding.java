/*
 * Typed handle for the item_vip_equity layout. It holds a bindable EquityBean view model, has no
 * view fields, and offers static inflate and bind helpers that pass the item_vip_equity id to
 * ViewDataBinding. The subclass implements setViewModel. getViewModel returns the last model
 * stored, which is null until one is set.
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

import com.sollalia.dance.app.data.bean.EquityBean;
import com.sollalia.dance.app.R;

public abstract class ItemVipEquityBinding extends ViewDataBinding {
  @Bindable
  public EquityBean mViewModel;

  public ItemVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count from the subclass tells ViewDataBinding how many observable fields to
    // track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EquityBean viewModel);

  @Nullable
  public EquityBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, then goes through the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemVipEquityBinding>inflateInternal(inflater, R.layout.item_vip_equity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemVipEquityBinding>inflateInternal(inflater, R.layout.item_vip_equity, null, false, component);
  }

  public static ItemVipEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id for the lookup and casts the returned binding to this type.
    return (ItemVipEquityBinding)bind(component, view, R.layout.item_vip_equity);
  }
}

/*
 * Gives typed access to the item_home_ad_listview layout, whose one view exposed by id is a native
 * ad view; it declares no bindable variables. Static inflate overloads build the tree from the
 * layout resource, and bind overloads wrap an existing tree. Each defaults the component through
 * DataBindingUtil when none is passed.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.sollalia.dance.app.R;

public abstract class ItemHomeAdListviewBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adNativeView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass in this document passes 0.
   */
  public ItemHomeAdListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adNativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNativeView = adNativeView;
  }

  @NonNull
  public static ItemHomeAdListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAdListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdListviewBinding>inflateInternal(inflater, R.layout.item_home_ad_listview, root, attachToRoot, component);
  }

  /**
   * With no root the tree is inflated detached, so its layout parameters are not taken from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeAdListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdListviewBinding>inflateInternal(inflater, R.layout.item_home_ad_listview, null, false, component);
  }

  public static ItemHomeAdListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an item_home_ad_listview tree, so the binding found for
   * it is of this type.
   */
  @Deprecated
  public static ItemHomeAdListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeAdListviewBinding)bind(component, view, R.layout.item_home_ad_listview);
  }
}

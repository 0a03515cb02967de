/*
 * Declares the binding for item_home_video_type, with no views exposed by id and one bindable
 * VideoCategoryModel variable whose setter the concrete class supplies. Instances come from the
 * inflate overloads, which build the tree from the layout resource, or from bind, which wraps a
 * tree already inflated from it. Each overload defaults the binding component when none is passed.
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
import com.sollalia.dance.app.data.bean.VideoCategoryModel;

public abstract class ItemHomeVideoTypeBinding extends ViewDataBinding {
  /**
   * Last category model stored by the concrete setter; getViewModel returns it, or null until set.
   */
  @Bindable
  public VideoCategoryModel mViewModel;

  public ItemHomeVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoCategoryModel viewModel);

  @Nullable
  public VideoCategoryModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeBinding>inflateInternal(inflater, R.layout.item_home_video_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeBinding>inflateInternal(inflater, R.layout.item_home_video_type, null, false, component);
  }

  public static ItemHomeVideoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_video_type tree.
    return (ItemHomeVideoTypeBinding)bind(component, view, R.layout.item_home_video_type);
  }
}

/*
 * Declares the item_home_video_listview binding: it exposes no views by id but carries two
 * bindable variables, a click listener and a VideoModel. The concrete class implements their
 * setters. The inflate and bind overloads produce instances, defaulting the binding component when
 * none is given. Getters return whatever the last setter stored, or null until then.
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
import com.sollalia.dance.app.data.bean.VideoModel;

public abstract class ItemHomeVideoListviewBinding extends ViewDataBinding {
  /**
   * Stored by setOnItemClickListener; null until a listener is set.
   */
  @Bindable
  public View.OnClickListener mOnItemClickListener;

  @Bindable
  public VideoModel mViewModel;

  /**
   * No view fields are passed up, because the layout exposes none by id.
   */
  public ItemHomeVideoListviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * In the concrete class this also marks the model dirty and requests a rebind, so the image,
   * title and count text refresh.
   */
  public abstract void setViewModel(@Nullable VideoModel viewModel);

  @Nullable
  public VideoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeVideoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoListviewBinding>inflateInternal(inflater, R.layout.item_home_video_listview, root, attachToRoot, component);
  }

  /**
   * Like the other deprecated overloads, this takes the component explicitly and inflates
   * detached, with no parent root.
   */
  @NonNull
  @Deprecated
  public static ItemHomeVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoListviewBinding>inflateInternal(inflater, R.layout.item_home_video_listview, null, false, component);
  }

  public static ItemHomeVideoListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVideoListviewBinding)bind(component, view, R.layout.item_home_video_listview);
  }
}

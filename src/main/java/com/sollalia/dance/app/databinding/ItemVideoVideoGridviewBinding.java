/*
 * Typed handle for the item_video_video_gridview layout. It carries two bindable variables, a
 * click listener and a VideoModel, plus static inflate and bind helpers keyed to that layout id.
 * The subclass implements both setters, and the getters return the last stored values, which are
 * null until set. The helpers without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads that call ViewDataBinding directly.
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

import com.sollalia.dance.app.data.bean.VideoModel;
import com.sollalia.dance.app.R;

public abstract class ItemVideoVideoGridviewBinding extends ViewDataBinding {
  /**
   * Public so the subclass setter can write it. It is read back through getOnItemClickListener.
   */
  @Bindable
  public View.OnClickListener mOnItemClickListener;

  @Bindable
  public VideoModel mViewModel;

  public ItemVideoVideoGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable VideoModel viewModel);

  @Nullable
  public VideoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoVideoGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used whenever the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoVideoGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoVideoGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemVideoVideoGridviewBinding>inflateInternal(inflater, R.layout.item_video_video_gridview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoVideoGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemVideoVideoGridviewBinding>inflateInternal(inflater, R.layout.item_video_video_gridview, null, false, component);
  }

  public static ItemVideoVideoGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVideoGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, passing this layout's id and casting the result to this
    // type.
    return (ItemVideoVideoGridviewBinding)bind(component, view, R.layout.item_video_video_gridview);
  }
}

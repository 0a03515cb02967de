/*
 * Exposes the paged video detail layout to code. It holds the back image, download image and
 * RecyclerView as final fields, and two bindable variables, a VideoPageDetailActivity in mPage and
 * a VideoPageDetailViewModel in mViewModel. The setters are abstract and left to the concrete
 * subclass, while the getters just return the stored fields. Each static inflate or bind overload
 * reaches ViewDataBinding.inflateInternal or bind with R.layout.activity_video_page_detail, using
 * DataBindingUtil's default component when none is given.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity;
import com.sollalia.dance.app.module.video.detail.VideoPageDetailViewModel;

public abstract class ActivityVideoPageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public VideoPageDetailActivity mPage;

  @Bindable
  public VideoPageDetailViewModel mViewModel;

  /**
   * The subclass passes these views in from its bindings array, so the constructor stores them
   * only and performs no lookups of its own.
   */
  public ActivityVideoPageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgDownload, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgDownload = imgDownload;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable VideoPageDetailActivity page);

  @Nullable
  public VideoPageDetailActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoPageDetailViewModel viewModel);

  @Nullable
  public VideoPageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, leaving the
    // root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPageDetailBinding>inflateInternal(inflater, R.layout.activity_video_page_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPageDetailBinding>inflateInternal(inflater, R.layout.activity_video_page_detail, null, false, component);
  }

  public static ActivityVideoPageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the activity_video_page_detail layout, since
    // the binding is looked up by that layout id.
    return (ActivityVideoPageDetailBinding)bind(component, view, R.layout.activity_video_page_detail);
  }
}

/*
 * Exposes the video detail screen's layout to code. It holds its three id-tagged views as final
 * fields and two bindable variables, a VideoDetailActivity in mPage and a VideoDetailViewModel in
 * mViewModel. The setters are abstract, so the concrete subclass decides how a new value marks the
 * layout for rebinding; the getters only read the fields back. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_video_detail,
 * supplying DataBindingUtil's default component when the caller passes none.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity;
import com.sollalia.dance.app.module.video.detail.VideoDetailViewModel;
import com.video.player.lib.view.VideoPlayerTrackView;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutVipHint;

  @NonNull
  public final VideoPlayerTrackView videoPlayer;

  @Bindable
  public VideoDetailActivity mPage;

  @Bindable
  public VideoDetailViewModel mViewModel;

  /**
   * The subclass hands in views it already looked up from its bindings array. _localFieldCount is
   * how many observable slots the base class reserves for change tracking.
   */
  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, LinearLayout layoutVipHint, VideoPlayerTrackView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutVipHint = layoutVipHint;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setPage(@Nullable VideoDetailActivity page);

  @Nullable
  public VideoDetailActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

  @Nullable
  public VideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for the activity_video_detail layout id, so
    // the view passed in must come from that layout for the cast to hold.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}

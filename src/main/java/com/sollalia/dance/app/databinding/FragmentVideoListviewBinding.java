/*
 * Typed holder for the fragment_video_listview layout. It exposes a FrameLayout state container, a
 * RecyclerView and a SwipeRefreshLayout as final fields, and keeps a VideoListFragment page and a
 * VideoListViewModel as bindable variables. Subclasses decide what setPage and setViewModel do,
 * while the getters only return the stored fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the fragment_video_listview layout id. bind wraps a view
 * already inflated from that layout, and both use DataBindingUtil's default component unless one
 * is passed.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalia.dance.app.module.video.VideoListFragment;
import com.sollalia.dance.app.module.video.VideoListViewModel;
import com.sollalia.dance.app.R;

public abstract class FragmentVideoListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Null until a subclass setter stores a value; getPage and getViewModel return these fields
   * directly.
   */
  @Bindable
  public VideoListFragment mPage;

  @Bindable
  public VideoListViewModel mViewModel;

  /**
   * The parameter order (container, recycler, refresh layout) differs from the slot order in
   * FragmentVideoListviewBindingImpl, which passes slots 1, 3, 2, so each slot must be cast to its
   * matching parameter.
   */
  public FragmentVideoListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable VideoListFragment page);

  @Nullable
  public VideoListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  @Nullable
  public VideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListviewBinding>inflateInternal(inflater, R.layout.fragment_video_listview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentVideoListviewBinding>inflateInternal(inflater, R.layout.fragment_video_listview, null, false, component);
  }

  public static FragmentVideoListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of a fragment_video_listview layout.
    return (FragmentVideoListviewBinding)bind(component, view, R.layout.fragment_video_listview);
  }
}

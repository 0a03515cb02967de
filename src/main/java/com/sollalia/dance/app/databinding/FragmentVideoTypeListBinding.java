/*
 * Typed holder for the fragment_video_type_list layout. It exposes an ActionBar widget, a
 * RecyclerView and a SwipeRefreshLayout as final fields, and keeps a VideoTypeListFragment page
 * and a VideoTypeListViewModel as bindable variables. In FragmentVideoTypeListBindingImpl,
 * setViewModel is what changes the recycler view's adapter, while the getters here only return the
 * stored fields. The inflate overloads all reach ViewDataBinding.inflateInternal with the
 * fragment_video_type_list layout id, and bind wraps a view already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalia.dance.app.module.home.type.VideoTypeListFragment;
import com.sollalia.dance.app.module.home.type.VideoTypeListViewModel;
import com.sollalia.dance.app.widget.ActionBar;
import com.sollalia.dance.app.R;

public abstract class FragmentVideoTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Null until set through the subclass setters; the getters do not check.
   */
  @Bindable
  public VideoTypeListFragment mPage;

  @Bindable
  public VideoTypeListViewModel mViewModel;

  /**
   * The three views arrive already located and cast by the subclass.
   */
  public FragmentVideoTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable VideoTypeListFragment page);

  @Nullable
  public VideoTypeListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoTypeListViewModel viewModel);

  @Nullable
  public VideoTypeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTypeListBinding>inflateInternal(inflater, R.layout.fragment_video_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentVideoTypeListBinding>inflateInternal(inflater, R.layout.fragment_video_type_list, null, false, component);
  }

  public static FragmentVideoTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_video_type_list layout.
    return (FragmentVideoTypeListBinding)bind(component, view, R.layout.fragment_video_type_list);
  }
}

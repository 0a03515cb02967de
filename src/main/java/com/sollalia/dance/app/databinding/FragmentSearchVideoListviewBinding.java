/*
 * Gives typed access to the views of R.layout.fragment_search_video_listview: the action bar, the
 * page-state container, the results list and its pull-to-refresh wrapper. It also has bindable
 * slots for the list page and its view model. The constructor only keeps views that a subclass has
 * resolved, and that subclass writes both setters, while the getters return the stored fields
 * directly. inflate builds a new tree from the layout, and bind wraps a tree that already exists.
 * Every overload without a component passes DataBindingUtil's default component to the longer
 * overload.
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

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.home.search.SearchVideoListFragment;
import com.sollalia.dance.app.module.home.search.SearchVideoListViewModel;
import com.sollalia.dance.app.widget.ActionBar;

public abstract class FragmentSearchVideoListviewBinding extends ViewDataBinding {

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Stays null until setPage is called on the subclass; getPage returns the field as it is.
   */
  @Bindable
  public SearchVideoListFragment mPage;

  @Bindable
  public SearchVideoListViewModel mViewModel;

  /**
   * The subclass resolves every view first. _localFieldCount is the number of observable fields
   * the base class should watch, and the subclass passes 0.
   */
  public FragmentSearchVideoListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, FrameLayout appPageStateContainer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable SearchVideoListFragment page);

  @Nullable
  public SearchVideoListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SearchVideoListViewModel viewModel);

  @Nullable
  public SearchVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent for the new tree. With attachToRoot false it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchVideoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_video_listview and returns the binding the library creates
    // for that layout id.
    return ViewDataBinding.<FragmentSearchVideoListviewBinding>inflateInternal(inflater, R.layout.fragment_search_video_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and the caller adds it where needed.
    return ViewDataBinding.<FragmentSearchVideoListviewBinding>inflateInternal(inflater, R.layout.fragment_search_video_listview, null, false, component);
  }

  public static FragmentSearchVideoListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchVideoListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_search_video_listview, because
    // lookup is keyed on that layout id.
    return (FragmentSearchVideoListviewBinding)bind(component, view, R.layout.fragment_search_video_listview);
  }
}

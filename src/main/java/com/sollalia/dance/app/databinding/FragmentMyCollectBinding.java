/*
 * Gives typed access to the views and variables of R.layout.fragment_my_collect. It holds four
 * views that are never null: the action bar, the page-state container, the list and its
 * pull-to-refresh wrapper. It also holds two bindable slots, one for the page and one for its view
 * model. The constructor only stores views that a concrete subclass has already resolved, and that
 * subclass writes the setters. Callers get an instance from inflate, which builds a new view tree,
 * or from bind, which wraps a tree that was already inflated from this layout. Each overload that
 * takes no component passes DataBindingUtil's default component to the overload that does.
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
import com.sollalia.dance.app.module.mine.collect.MyCollectFragment;
import com.sollalia.dance.app.module.mine.collect.MyCollectViewModel;
import com.sollalia.dance.app.widget.ActionBar;

public abstract class FragmentMyCollectBinding extends ViewDataBinding {

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Stays null until the subclass's setPage stores a value; getPage returns this field as it is.
   */
  @Bindable
  public MyCollectFragment mPage;

  @Bindable
  public MyCollectViewModel mViewModel;

  /**
   * The subclass resolves the four views before this runs. _localFieldCount is the number of
   * observable fields the base class watches; the subclass passes 0.
   */
  public FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable MyCollectFragment page);

  @Nullable
  public MyCollectFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyCollectViewModel viewModel);

  @Nullable
  public MyCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent and, when attachToRoot is true, receives the new tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under root. When attachToRoot is false, root only provides layout
    // params and the returned tree is left detached.
    return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the tree comes back detached without parent layout params, and
    // the caller must attach it.
    return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, null, false, component);
  }

  public static FragmentMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_my_collect, because the lookup is keyed by
    // that layout id.
    return (FragmentMyCollectBinding)bind(component, view, R.layout.fragment_my_collect);
  }
}

/*
 * Gives typed access to the views of R.layout.fragment_my_download: the action bar, the page-state
 * container, the list and its pull-to-refresh wrapper. It also has bindable slots for the download
 * page and its view model. The constructor only stores views that a concrete subclass has already
 * resolved, and that subclass writes the two setters, while the getters here read the fields
 * directly. Callers create an instance with inflate, which builds a new tree, or attach one to an
 * existing tree with bind. Each short overload fills in DataBindingUtil's default component and
 * delegates to the longer form.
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
import com.sollalia.dance.app.module.mine.download.MyDownloadFragment;
import com.sollalia.dance.app.module.mine.download.MyDownloadViewModel;
import com.sollalia.dance.app.widget.ActionBar;

public abstract class FragmentMyDownloadBinding extends ViewDataBinding {

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Stays null until setPage runs in the subclass; nothing here fills it.
   */
  @Bindable
  public MyDownloadFragment mPage;

  @Bindable
  public MyDownloadViewModel mViewModel;

  /**
   * The subclass resolves the views before this runs. _localFieldCount tells the base class how
   * many observable fields to watch, and the subclass passes 0.
   */
  public FragmentMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable MyDownloadFragment page);

  @Nullable
  public MyDownloadFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyDownloadViewModel viewModel);

  @Nullable
  public MyDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the layout and the cast to this class come from R.layout.fragment_my_download, so the
    // two must match.
    return ViewDataBinding.<FragmentMyDownloadBinding>inflateInternal(inflater, R.layout.fragment_my_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<FragmentMyDownloadBinding>inflateInternal(inflater, R.layout.fragment_my_download, null, false, component);
  }

  public static FragmentMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from fragment_my_download. Any other layout resolves to
    // a different binding and fails the cast.
    return (FragmentMyDownloadBinding)bind(component, view, R.layout.fragment_my_download);
  }
}

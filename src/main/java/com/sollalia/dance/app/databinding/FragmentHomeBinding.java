/*
 * Typed handle onto the fragment_home layout that exposes two RecyclerViews and a
 * SwipeRefreshLayout as final fields. It carries two bindable variables, the HomeFragment page and
 * the HomeViewModel, for the layout's binding expressions. The variables go through abstract
 * setters so the concrete class for this layout can record changes and rebind, while the getters
 * return the stored fields. All inflate and bind overloads resolve to R.layout.fragment_home,
 * using the default component unless one is passed.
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

import com.sollalia.dance.app.module.home.HomeFragment;
import com.sollalia.dance.app.module.home.HomeViewModel;
import com.sollalia.dance.app.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Page reference stored by the concrete setPage; it is null until set.
   */
  @Bindable
  public HomeFragment mPage;

  /**
   * View model stored by the concrete setViewModel; getViewModel returns null before that call.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * The three views arrive already located and stay fixed for the life of the binding.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewType,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Abstract so the concrete binding for this layout supplies the store-and-rebind logic; call it
   * rather than assigning mPage.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Same rule as setPage, for the view model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must place in a hierarchy, for example by
    // returning getRoot() when creating a fragment's view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

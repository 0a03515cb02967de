/*
 * Typed holder for the fragment_video_manage layout. It exposes a TabLayout and a ViewPager as
 * final fields and keeps a VideoManageFragment page and a VideoManageViewModel as bindable
 * variables. Subclasses define setPage and setViewModel, and the getters return the stored fields.
 * The inflate overloads reach ViewDataBinding.inflateInternal with the fragment_video_manage
 * layout id, and bind wraps a view already inflated from that layout. Each uses DataBindingUtil's
 * default component unless one is passed.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollalia.dance.app.module.video.VideoManageFragment;
import com.sollalia.dance.app.module.video.VideoManageViewModel;
import com.sollalia.dance.app.R;

public abstract class FragmentVideoManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Both variables stay null until the subclass setters store them, and the getters return them
   * unchecked.
   */
  @Bindable
  public VideoManageFragment mPage;

  @Bindable
  public VideoManageViewModel mViewModel;

  /**
   * tabLayout and vpContent arrive already located and cast by the subclass and are fixed for the
   * life of this binding.
   */
  public FragmentVideoManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setPage(@Nullable VideoManageFragment page);

  @Nullable
  public VideoManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoManageViewModel viewModel);

  @Nullable
  public VideoManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoManageBinding>inflateInternal(inflater, R.layout.fragment_video_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentVideoManageBinding>inflateInternal(inflater, R.layout.fragment_video_manage, null, false, component);
  }

  public static FragmentVideoManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_video_manage layout.
    return (FragmentVideoManageBinding)bind(component, view, R.layout.fragment_video_manage);
  }
}

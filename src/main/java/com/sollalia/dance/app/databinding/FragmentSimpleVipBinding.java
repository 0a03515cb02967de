/*
 * Typed holder for the fragment_simple_vip layout. It exposes four views from that layout as final
 * fields and keeps two bindable variables, a SimpleVipFragment page and a SimpleVipViewModel.
 * Subclasses supply setPage and setVm, and the getters here return the stored fields as they are.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the fragment_simple_vip
 * layout id, and bind wraps a view already inflated from that layout. Both use DataBindingUtil's
 * default component unless one is passed.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sollalia.dance.app.module.main.SimpleVipFragment;
import com.sollalia.dance.app.module.main.SimpleVipViewModel;
import com.sollalia.dance.app.R;

public abstract class FragmentSimpleVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Written only through the subclass setters, so both stay null until set, and the getters return
   * them without a check.
   */
  @Bindable
  public SimpleVipFragment mPage;

  @Bindable
  public SimpleVipViewModel mVm;

  /**
   * Stores views that the subclass has already located in the inflated layout; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public FragmentSimpleVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView agreePolicy, TextView buy, TextView reCheckVip, StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.buy = buy;
    this.reCheckVip = reCheckVip;
    this.videoView = videoView;
  }

  public abstract void setPage(@Nullable SimpleVipFragment page);

  @Nullable
  public SimpleVipFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable SimpleVipViewModel vm);

  @Nullable
  public SimpleVipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSimpleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleVipBinding>inflateInternal(inflater, R.layout.fragment_simple_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentSimpleVipBinding>inflateInternal(inflater, R.layout.fragment_simple_vip, null, false, component);
  }

  public static FragmentSimpleVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_simple_vip layout.
    return (FragmentSimpleVipBinding)bind(component, view, R.layout.fragment_simple_vip);
  }
}

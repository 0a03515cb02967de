/*
 * Typed handle onto the fragment_mine layout that exposes the open-VIP button, two ImageViews, a
 * native ad view and an info TextView as final fields. It also carries the MineFragment page and
 * MineViewModel as bindable variables. Callers inflate it through the static overloads, which all
 * resolve to R.layout.fragment_mine. They then set the page and view model through the abstract
 * setters so the concrete class can react and rebind. The getters return whatever was last stored,
 * and null before the first set.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.sollalia.dance.app.module.mine.MineFragment;
import com.sollalia.dance.app.module.mine.MineViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sollalia.dance.app.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnOpenVip;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivSwitchYouth;

  /**
   * Ad container exposed to callers; this class only holds the reference and never fills it.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stored by the concrete setPage; getPage returns null before that.
   */
  @Bindable
  public MineFragment mPage;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * Parameter order must match the order in which the concrete class passes views from its slot
   * array. Swapping img and ivSwitchYouth would still compile, since both are ImageViews, but
   * would bind the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnOpenVip, ImageView img, ImageView ivSwitchYouth,
      ATNativeAdView nativeAdView, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.img = img;
    this.ivSwitchYouth = ivSwitchYouth;
    this.nativeAdView = nativeAdView;
    this.tvInfo = tvInfo;
  }

  /**
   * Abstract so the concrete binding can mark the page dirty and schedule a rebind; call it rather
   * than assigning mPage.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must add to a hierarchy itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

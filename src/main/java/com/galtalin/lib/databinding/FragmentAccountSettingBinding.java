/*
 * Binds the fragment_account_setting layout. It exposes two frame containers, a content container,
 * a divider, two labels and two arrow images, plus two bindable references, a view model and the
 * page fragment. Setters for these references are left to a subclass, while the getters return the
 * stored fields directly. The inflate and bind overloads follow the usual pattern: the short forms
 * add the default component and call the deprecated forms, which pass this layout id to
 * ViewDataBinding.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.account.AccountSettingFragment;
import com.galtalin.lib.module.mine.account.AccountSettingViewModel;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  /**
   * Container for the logoff row; the next field is the matching logout container.
   */
  @NonNull
  public final FrameLayout LogoffLayout;

  @NonNull
  public final FrameLayout LogoutLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final ImageView logoffArrow;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView logoutArrow;

  /**
   * Set through the subclass's setViewModel; it stays null until that call.
   */
  @Bindable
  public AccountSettingViewModel mViewModel;

  /**
   * Page reference used by the layout, stored when setPage runs in the subclass.
   */
  @Bindable
  public AccountSettingFragment mPage;

  /**
   * Assigns the eight views in the order given; the subclass must pass them in exactly this
   * parameter order.
   */
  public FragmentAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout LogoffLayout, FrameLayout LogoutLayout,
      LinearLayout contentLayout, View divideLine, TextView logoff, ImageView logoffArrow,
      TextView logout, ImageView logoutArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LogoffLayout = LogoffLayout;
    this.LogoutLayout = LogoutLayout;
    this.contentLayout = contentLayout;
    this.divideLine = divideLine;
    this.logoff = logoff;
    this.logoffArrow = logoffArrow;
    this.logout = logout;
    this.logoutArrow = logoutArrow;
  }

  /**
   * A subclass decides how storing the view model affects binding.
   */
  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass implements how the page is stored.
   */
  public abstract void setPage(@Nullable AccountSettingFragment page);

  @Nullable
  public AccountSettingFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }

  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view tree of this layout instead of inflating.
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }
}

/*
 * Holds typed references to the views of the fragment_vip layout that carry ids, plus two bindable
 * variables, a page object and a view model. Instances come from inflate, which builds the view
 * tree from R.layout.fragment_vip, or from bind, which wraps a tree already inflated from that
 * layout. Both resolve the concrete class through the data binding component. The abstract setters
 * are where a subclass records a new variable and schedules a rebind, while the getters only
 * return the last value stored.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.mine.vip.VipFragment;
import com.sollalia.dance.app.module.mine.vip.VipViewModel;
import com.sollalia.dance.app.widget.ActionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Last page set through setPage, or null before any call; getPage returns it unchanged.
   */
  @Bindable
  public VipFragment mPage;

  @Bindable
  public VipViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree, so each final field is
   * filled once here and never replaced.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, QMUIRoundButton btnPay, RecyclerView priceRecyclerView,
      RecyclerView recyclerView, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnPay = btnPay;
    this.priceRecyclerView = priceRecyclerView;
    this.recyclerView = recyclerView;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the new tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated and takes an explicit component, where the plain overloads
   * pass the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}

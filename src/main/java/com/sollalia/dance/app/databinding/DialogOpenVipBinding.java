/*
 * Typed handle onto the dialog_open_vip layout that exposes its open-VIP button, close icon and
 * layoutLookAdvideo container as final fields for callers to wire up. It declares no bindable
 * variables, so all behaviour is attached from outside. Inflate overloads end in inflateInternal
 * with R.layout.dialog_open_vip, and bind overloads end in the base bind with that id, so the
 * concrete class for that layout fills the fields.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sollalia.dance.app.R;

public abstract class DialogOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnOpenVip;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final QMUIRoundRelativeLayout layoutLookAdvideo;

  /**
   * Fields are set once, from views the subclass already found. Because they are final, a binding
   * never points at other views later.
   */
  public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnOpenVip, ImageView ivDialogClose,
      QMUIRoundRelativeLayout layoutLookAdvideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.ivDialogClose = ivDialogClose;
    this.layoutLookAdvideo = layoutLookAdvideo;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
  }

  public static DialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
  }
}

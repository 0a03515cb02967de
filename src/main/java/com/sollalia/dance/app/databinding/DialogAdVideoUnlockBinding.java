/*
 * Exposes the ad video unlock dialog's layout: its close ImageView and a QMUIRoundRelativeLayout
 * as final fields, with no bindable variables. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind using R.layout.dialog_ad_video_unlock, substituting
 * DataBindingUtil's default component when the caller gives none.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sollalia.dance.app.R;

public abstract class DialogAdVideoUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final QMUIRoundRelativeLayout layoutLookAdvideo;

  /**
   * The views arrive already found by the subclass from its bindings array.
   */
  public DialogAdVideoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDialogClose, QMUIRoundRelativeLayout layoutLookAdvideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.layoutLookAdvideo = layoutLookAdvideo;
  }

  @NonNull
  public static DialogAdVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdVideoUnlockBinding>inflateInternal(inflater, R.layout.dialog_ad_video_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdVideoUnlockBinding>inflateInternal(inflater, R.layout.dialog_ad_video_unlock, null, false, component);
  }

  public static DialogAdVideoUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdVideoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the dialog_ad_video_unlock layout for the looked-up binding to match
    // this type.
    return (DialogAdVideoUnlockBinding)bind(component, view, R.layout.dialog_ad_video_unlock);
  }
}

/*
 * Gives typed access to three named views of the dialog_favorable_comment layout: a submit button,
 * a close image and a feedback text. Its static methods either inflate that layout or attach to a
 * view tree that is already inflated. The shorter inflate overloads and the one-argument bind fill
 * in the default binding component and forward to the deprecated overloads, which hand the layout
 * id to ViewDataBinding. A subclass passes the found views to the constructor, so each field is
 * set once and never changes.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogFavorableCommentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Stores the views supplied by the subclass; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogFavorableCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSubmit, ImageView ivDialogClose, TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivDialogClose = ivDialogClose;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; it is added to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<DialogFavorableCommentBinding>inflateInternal(inflater, R.layout.dialog_favorable_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is left unattached.
    return ViewDataBinding.<DialogFavorableCommentBinding>inflateInternal(inflater, R.layout.dialog_favorable_comment, null, false, component);
  }

  public static DialogFavorableCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavorableCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating a new one.
    return (DialogFavorableCommentBinding)bind(component, view, R.layout.dialog_favorable_comment);
  }
}

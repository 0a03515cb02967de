package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.dance.app.R;

/**
 * Base binding for view_setting_item. It holds the views with ids and the bindable variables,
 * while the generated subclass supplies the setters.
 */
public abstract class ViewSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewImg;

  /**
   * Every variable is a nullable box and stays null until its setter is called. The getters read
   * these fields directly.
   */
  @Bindable
  public Integer mDescColor;

  @Bindable
  public String mDetail;

  @Bindable
  public Boolean mGoneImage;

  @Bindable
  public Boolean mGoneRight;

  @Bindable
  public Integer mIcon;

  @Bindable
  public Boolean mIsGone;

  @Bindable
  public Integer mLineColor;

  @Bindable
  public String mTitle;

  @Bindable
  public Integer mTitleColor;

  public ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, ImageView img, TextView tvInfo, TextView tvTitle, ImageView viewImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.img = img;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewImg = viewImg;
  }

  public abstract void setDescColor(@Nullable Integer descColor);

  @Nullable
  public Integer getDescColor() {
    return mDescColor;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setGoneImage(@Nullable Boolean goneImage);

  @Nullable
  public Boolean getGoneImage() {
    return mGoneImage;
  }

  public abstract void setGoneRight(@Nullable Boolean goneRight);

  @Nullable
  public Boolean getGoneRight() {
    return mGoneRight;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setIsGone(@Nullable Boolean isGone);

  @Nullable
  public Boolean getIsGone() {
    return mIsGone;
  }

  public abstract void setLineColor(@Nullable Integer lineColor);

  @Nullable
  public Integer getLineColor() {
    return mLineColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only when attachToRoot is true. Otherwise root still supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
  }

  public static ViewSettingItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_setting_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingItemBinding)bind(component, view, R.layout.view_setting_item);
  }
}

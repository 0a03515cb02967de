/*
 * Data binding for the activity_wechat_login screen. It exposes the app name and user text views,
 * the logo image, the checkbox image and the two rounded rows for WeChat and QQ login. It also
 * holds two bindable variables: the page activity and its view model. The setters are abstract, so
 * a subclass stores the value in mPage or mViewModel. The getters only read those fields. The
 * static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * this layout's resource, and use the default binding component unless one is given.
 */
package com.galtalin.lib.databinding;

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

import com.galtalin.lib.R;
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity;
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final QMUIRadiusImageView imgLogo;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final QMUIRoundLinearLayout qqLogin;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final QMUIRoundLinearLayout wechatLogin;

  /**
   * Stays null until a subclass's setPage stores the activity, so getPage can return null.
   */
  @Bindable
  public WeChatLoginActivity mPage;

  @Bindable
  public WeChatLoginViewModel mViewModel;

  /**
   * Receives views already looked up and keeps them in final fields, so each field refers to one
   * view for the life of the binding.
   */
  public ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appName, QMUIRadiusImageView imgLogo, ImageView ivCheckbox, QMUIRoundLinearLayout qqLogin, TextView tvUser, QMUIRoundLinearLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.imgLogo = imgLogo;
    this.ivCheckbox = ivCheckbox;
    this.qqLogin = qqLogin;
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setPage(@Nullable WeChatLoginActivity page);

  @Nullable
  public WeChatLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the root view itself, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatLoginBinding)bind(component, view, R.layout.activity_wechat_login);
  }
}

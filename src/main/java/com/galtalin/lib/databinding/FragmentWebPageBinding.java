/*
 * Binds the fragment_web_page layout. It exposes a WebView and a WebProgress view along with one
 * bindable view-model reference, whose setter is left to a subclass. Callers either inflate the
 * layout or bind to an existing tree. The short overloads supply the default component and forward
 * to the deprecated overloads, which hand this layout id to ViewDataBinding.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.web.WebPageViewModel;
import com.galtalin.lib.module.web.WebProgress;

public abstract class FragmentWebPageBinding extends ViewDataBinding {
  @NonNull
  public final WebProgress webProgress;

  @NonNull
  public final WebView webview;

  @Bindable
  public WebPageViewModel mViewModel;

  /**
   * Stores the progress view and the web view as given by the subclass.
   */
  public FragmentWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebProgress webProgress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webProgress = webProgress;
    this.webview = webview;
  }

  /**
   * A subclass implements this; the shown one only stores the reference.
   */
  public abstract void setViewModel(@Nullable WebPageViewModel viewModel);

  @Nullable
  public WebPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentWebPageBinding>inflateInternal(inflater, R.layout.fragment_web_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is not attached.
    return ViewDataBinding.<FragmentWebPageBinding>inflateInternal(inflater, R.layout.fragment_web_page, null, false, component);
  }

  public static FragmentWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from fragment_web_page.
    return (FragmentWebPageBinding)bind(component, view, R.layout.fragment_web_page);
  }
}

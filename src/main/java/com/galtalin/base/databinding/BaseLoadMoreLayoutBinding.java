/*
 * Data binding for the base_load_more_layout footer. It holds the content row, root frame,
 * progress bar and text view, plus one bindable variable, an observable LoadMoreState.
 * setLoadMoreState is abstract, so a subclass stores the value; getLoadMoreState only returns the
 * stored field. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * call with this layout's resource, using the default binding component unless one is passed.
 */
package com.galtalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalin.base.R;
import com.galtalin.base.arch.list.loadmore.LoadMoreState;

public abstract class BaseLoadMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadMoreContent;

  @NonNull
  public final FrameLayout loadMoreRoot;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Stays null until a subclass's setLoadMoreState stores a value, so the getter can return null.
   */
  @Bindable
  public ObservableField<LoadMoreState> mLoadMoreState;

  /**
   * The views arrive already looked up and go into final fields, so each field points at one view
   * for the binding's whole life. _localFieldCount is passed through to the base class.
   */
  public BaseLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadMoreContent, FrameLayout loadMoreRoot, ProgressBar pbLoadMore, TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreContent = loadMoreContent;
    this.loadMoreRoot = loadMoreRoot;
    this.pbLoadMore = pbLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  public abstract void setLoadMoreState(@Nullable ObservableField<LoadMoreState> loadMoreState);

  @Nullable
  public ObservableField<LoadMoreState> getLoadMoreState() {
    return mLoadMoreState;
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the root view itself, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, null, false, component);
  }

  public static BaseLoadMoreLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLoadMoreLayoutBinding)bind(component, view, R.layout.base_load_more_layout);
  }
}

/*
 * Typed handle for the item_video_recommend layout. It holds the bindable VideoModel and offers
 * static inflate and bind helpers, all of which end in ViewDataBinding's internal inflate or bind
 * with that layout id. The subclass supplies setViewModel. getViewModel returns whatever was last
 * stored, which is null before any set.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.dance.app.data.bean.VideoModel;
import com.sollalia.dance.app.R;

public abstract class ItemVideoRecommendBinding extends ViewDataBinding {
  @Bindable
  public VideoModel mViewModel;

  public ItemVideoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoModel viewModel);

  @Nullable
  public VideoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component, so all
    // four inflate paths meet in the two deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRecommendBinding>inflateInternal(inflater, R.layout.item_video_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemVideoRecommendBinding>inflateInternal(inflater, R.layout.item_video_recommend, null, false, component);
  }

  public static ItemVideoRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the lookup resolves to this layout's binding, and the result
    // is cast to this type.
    return (ItemVideoRecommendBinding)bind(component, view, R.layout.item_video_recommend);
  }
}

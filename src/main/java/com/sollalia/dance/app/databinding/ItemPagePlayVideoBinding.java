/*
 * Exposes thirteen views of the item_page_play_video layout as final fields, plus one bindable
 * VideoModel. The views include a VideoPlayerTrackView, image views, linear and rounded layouts,
 * and text views. A concrete subclass locates these views when the tree is mapped and passes them
 * to the constructor. Callers then reach them directly without lookups, while setViewModel feeds
 * the layout's data bindings. Construction goes through the inflate and bind factories.
 */
package com.sollalia.dance.app.databinding;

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

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.data.bean.VideoModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.video.player.lib.view.VideoPlayerTrackView;

public abstract class ItemPagePlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentItem;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final QMUIRadiusImageView ivUserFace;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final QMUIRoundRelativeLayout layoutTrySee;

  @NonNull
  public final LinearLayout layoutVipHint;

  @NonNull
  public final TextView tvOpenVip01;

  @NonNull
  public final TextView tvOpenVip02;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as VideoPlayerTrackView, so callers get the player's own API without casting.
   */
  @NonNull
  public final VideoPlayerTrackView videoPlayer;

  /**
   * Last VideoModel passed to the concrete setViewModel; getViewModel reads it, and it is null
   * before the first call.
   */
  @Bindable
  public VideoModel mViewModel;

  /**
   * Parameters arrive in field order. Swapping two of the same type, such as the three
   * LinearLayouts or the three TextViews, would still compile but bind the wrong views.
   */
  public ItemPagePlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentItem, ImageView ivCollectStatus, QMUIRadiusImageView ivUserFace,
      ImageView ivVideoPause, ImageView ivVideoThumb, LinearLayout layoutCollect,
      LinearLayout layoutDownload, QMUIRoundRelativeLayout layoutTrySee, LinearLayout layoutVipHint,
      TextView tvOpenVip01, TextView tvOpenVip02, TextView tvVideoTitle,
      VideoPlayerTrackView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentItem = flContentItem;
    this.ivCollectStatus = ivCollectStatus;
    this.ivUserFace = ivUserFace;
    this.ivVideoPause = ivVideoPause;
    this.ivVideoThumb = ivVideoThumb;
    this.layoutCollect = layoutCollect;
    this.layoutDownload = layoutDownload;
    this.layoutTrySee = layoutTrySee;
    this.layoutVipHint = layoutVipHint;
    this.tvOpenVip01 = tvOpenVip01;
    this.tvOpenVip02 = tvOpenVip02;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable VideoModel viewModel);

  @Nullable
  public VideoModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot chooses whether the page view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemPagePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagePlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagePlayVideoBinding>inflateInternal(inflater, R.layout.item_page_play_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPagePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPagePlayVideoBinding>inflateInternal(inflater, R.layout.item_page_play_video, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_page_play_video, passing this layout's resource id so
   * the matching binding class is chosen.
   */
  public static ItemPagePlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagePlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagePlayVideoBinding)bind(component, view, R.layout.item_page_play_video);
  }
}

package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity;
import com.sollalia.dance.app.module.video.detail.VideoDetailViewModel;
import com.video.player.lib.view.VideoPlayerTrackView;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.layoutVipHint, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl mPageOnClickLookAdVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickOpenVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickDownloadAndroidViewViewOnClickListener;

    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (VideoPlayerTrackView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPage((VideoDetailActivity) variable);
        }
        else if (20 == variableId) {
            setViewModel((VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VideoDetailActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoDetailActivity page = mPage;
        OnClickListenerImpl pageOnClickLookAdVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickOpenVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickDownloadAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (page != null) {
                    // read page::onClickLookAdVideo
                    pageOnClickLookAdVideoAndroidViewViewOnClickListener = (((mPageOnClickLookAdVideoAndroidViewViewOnClickListener == null) ? (mPageOnClickLookAdVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickLookAdVideoAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickOpenVip
                    pageOnClickOpenVipAndroidViewViewOnClickListener = (((mPageOnClickOpenVipAndroidViewViewOnClickListener == null) ? (mPageOnClickOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickOpenVipAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickCollect
                    pageOnClickCollectAndroidViewViewOnClickListener = (((mPageOnClickCollectAndroidViewViewOnClickListener == null) ? (mPageOnClickCollectAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickCollectAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickDownload
                    pageOnClickDownloadAndroidViewViewOnClickListener = (((mPageOnClickDownloadAndroidViewViewOnClickListener == null) ? (mPageOnClickDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickDownloadAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(pageOnClickLookAdVideoAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(pageOnClickOpenVipAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(pageOnClickCollectAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(pageOnClickDownloadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VideoDetailActivity value;
        public OnClickListenerImpl setValue(VideoDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickLookAdVideo(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VideoDetailActivity value;
        public OnClickListenerImpl1 setValue(VideoDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickOpenVip(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private VideoDetailActivity value;
        public OnClickListenerImpl2 setValue(VideoDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCollect(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private VideoDetailActivity value;
        public OnClickListenerImpl3 setValue(VideoDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickDownload(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

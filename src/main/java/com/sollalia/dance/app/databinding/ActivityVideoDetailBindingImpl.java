/*
 * Binds the video detail layout to a VideoDetailActivity and a VideoDetailViewModel. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the view groups whose masks they hit. The title, visit
 * count, collect count and collect icon follow the view model's LiveData of VideoModel. The four
 * click listeners forward to the page's handler methods and are kept in reusable holder objects
 * between passes. All reads and writes of mDirtyFlags happen under the instance lock.
 */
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
import com.sollalia.dance.app.data.bean.VideoModel;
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
        // Maps view ids to fixed slots 1 to 3 of the bindings array; the remaining slots, 0 and 4
        // to 11, are found by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.layout_vip_hint, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views at slots 4 to 11 have no id and are reachable only through these fields, which
     * executeBindings writes to.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // listeners
    private OnClickListenerImpl mPageOnClickLookAdVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickOpenVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickDownloadAndroidViewViewOnClickListener;

    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed because slot indices run from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 is the viewModel's LiveData registration used
        // by executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (VideoPlayerTrackView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view so that it is not taken for an unbound
        // view later; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Makes the first pass refresh every view even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in both masks used by executeBindings (0xd and 0xa), so the
                // next pass recomputes texts, icon and listeners alike.
                mDirtyFlags = 0x8L;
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
        // Variable id 13 is routed to setPage and id 20 to setViewModel; any other id is reported
        // as not handled by returning false.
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
            // Bit 0x2 falls only in mask 0xa, so a new page rebuilds the click listeners but
            // leaves the texts and icon untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd: for example, 0x4 & 0xd = 0x4 triggers a text
            // refresh, while 0x4 & 0xa = 0 skips the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateLiveDataRegistration in executeBindings; any
                // other slot reports no change.
                return onChangeViewModelVideoModelLiveData((androidx.lifecycle.MutableLiveData<VideoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoModelLiveData(androidx.lifecycle.MutableLiveData<VideoModel> ViewModelVideoModelLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoDetailActivity page = mPage;
        VideoDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<VideoModel> viewModelVideoModelLiveData = null;
        VideoModel viewModelVideoModelLiveDataGetValue = null;
        java.lang.String viewModelVideoModelLiveDataTitle = null;
        java.lang.String CountTextFormatterFormatViewModelVideoModelLiveDataVisitCount = null;
        java.lang.String CountTextFormatterFormatViewModelVideoModelLiveDataCollectCount = null;
        android.graphics.drawable.Drawable viewModelVideoModelLiveDataCollectStatusDrawable = null;
        OnClickListenerImpl pageOnClickLookAdVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickOpenVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickDownloadAndroidViewViewOnClickListener = null;

        // Mask 0xd covers the LiveData change (0x1), a new view model (0x4) and a full invalidate
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoModelLiveData
                    viewModelVideoModelLiveData = viewModel.getVideoModelLiveData();
                }
                // Called even when the LiveData is null, so the old registration in slot 0 is
                // dropped and a replaced view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelVideoModelLiveData);

                if (viewModelVideoModelLiveData != null) {
                    // read viewModel.videoModelLiveData.getValue()
                    viewModelVideoModelLiveDataGetValue = viewModelVideoModelLiveData.getValue();
                }
                // When the LiveData or its value is null, all four outputs stay null and are
                // pushed to the views as such. safeUnbox turns a null count into 0 and a null
                // collectStatus into false; for example, collectStatus null selects
                // ic_video_collect_nor.
                if (viewModelVideoModelLiveDataGetValue != null) {
                    // read viewModel.videoModelLiveData.getValue().title
                    viewModelVideoModelLiveDataTitle = viewModelVideoModelLiveDataGetValue.getTitle();
                    // read CountTextFormatter.format(viewModel.videoModelLiveData.getValue().visitCount)
                    CountTextFormatterFormatViewModelVideoModelLiveDataVisitCount = formatting.CountTextFormatter.format(ViewDataBinding.safeUnbox(viewModelVideoModelLiveDataGetValue.getVisitCount()));
                    // read CountTextFormatter.format(viewModel.videoModelLiveData.getValue().collectCount)
                    CountTextFormatterFormatViewModelVideoModelLiveDataCollectCount = formatting.CountTextFormatter.format(ViewDataBinding.safeUnbox(viewModelVideoModelLiveDataGetValue.getCollectCount()));
                    // read viewModel.videoModelLiveData.getValue().collectStatus ? @drawable/ic_video_collect_sel : @drawable/ic_video_collect_nor
                    viewModelVideoModelLiveDataCollectStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), ViewDataBinding.safeUnbox(viewModelVideoModelLiveDataGetValue.getCollectStatus()) ? R.drawable.ic_video_collect_sel : R.drawable.ic_video_collect_nor);
                }
        }
        // Uses the same mask as the read block above, so views are written only when their inputs
        // were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelVideoModelLiveDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, CountTextFormatterFormatViewModelVideoModelLiveDataVisitCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelVideoModelLiveDataCollectStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, CountTextFormatterFormatViewModelVideoModelLiveDataCollectCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // When page is null the four locals stay null and the views below get null
                // listeners, which removes any earlier ones.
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
        // Listeners are attached only when bit 0x2 or 0x8 is set, so a LiveData change alone never
        // touches them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setOnClickListener(pageOnClickLookAdVideoAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(pageOnClickOpenVipAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(pageOnClickCollectAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(pageOnClickDownloadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The page the click is forwarded to; it is replaced on each rebind through setValue.
         */
        private VideoDetailActivity value;
        public OnClickListenerImpl setValue(VideoDetailActivity value) {
            this.value = value;
            // Returning null for a null page lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because this holder is attached to a view only after
            // setValue returned it for a non-null page.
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
        flag 0 (0x1L): viewModel.videoModelLiveData
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

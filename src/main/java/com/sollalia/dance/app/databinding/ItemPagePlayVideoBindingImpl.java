/*
 * Binds a VideoModel to a video play page item. It maps fourteen view slots from the inflated
 * layout, passes them to the superclass, and on each rebind copies the model's face URL, title and
 * collect status into three of those views. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits under the object lock, clears them,
 * and updates the views only when a bit in the 0x3 mask is set. No field inside the model is
 * observed, so a changed model shows only after setViewModel or invalidateAll is called again.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sollalia.dance.app.R;

public class ItemPagePlayVideoBindingImpl extends ItemPagePlayVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 4 to 13 of the bindings array. Slots 0 to 3 (the root, the
        // thumbnail, the title and the collect icon) are filled from the layout's binding tags,
        // which is why the array has 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content_item, 4);
        sViewsWithIds.put(R.id.video_player, 5);
        sViewsWithIds.put(R.id.layout_try_see, 6);
        sViewsWithIds.put(R.id.tv_open_vip_01, 7);
        sViewsWithIds.put(R.id.iv_user_face, 8);
        sViewsWithIds.put(R.id.layout_collect, 9);
        sViewsWithIds.put(R.id.layout_download, 10);
        sViewsWithIds.put(R.id.iv_video_pause, 11);
        sViewsWithIds.put(R.id.layout_vip_hint, 12);
        sViewsWithIds.put(R.id.tv_open_vip_02, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPagePlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 14 views indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPagePlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, and the argument order must match the
        // superclass constructor's parameters. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.video.player.lib.view.VideoPlayerTrackView) bindings[5]
            );
        // The four tagged views have their binding tags cleared now that they are held in fields.
        this.ivCollectStatus.setTag(null);
        this.ivVideoThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoTitle.setTag(null);
        // Links the root view back to this binding so that a later bind on the same view finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings fills
        // the views before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // 0x2 bit, which still falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 20 is the variable id used for viewModel here. Any other id returns false and leaves the
        // binding unchanged.
        if (20 == variableId) {
            setViewModel((com.sollalia.dance.app.data.bean.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.dance.app.data.bean.VideoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. The lock keeps this OR from racing with executeBindings,
            // which clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set during the view update below is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelFaceUrl = null;
        com.sollalia.dance.app.data.bean.VideoModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelCollectStatus = null;
        android.graphics.drawable.Drawable viewModelCollectStatusDrawable = null;
        int viewModelCollectStatusDrawableId = 0;
        boolean viewModelCollectStatusDynamicUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three values stay null. safeUnbox then turns the null
                // status into false, so the views get the unselected icon, a null URL and a null
                // title.
                if (viewModel != null) {
                    // read viewModel.faceUrl
                    viewModelFaceUrl = viewModel.getFaceUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.collectStatus
                    viewModelCollectStatus = viewModel.getCollectStatus();
                }

                // read ViewDataBinding.safeUnbox(viewModel.collectStatus)
                viewModelCollectStatusDynamicUnbox = ViewDataBinding.safeUnbox(viewModelCollectStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCollectStatusDynamicUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: getCollectStatus() returning Boolean.TRUE picks
                // ic_page_videodetail_collect_sel, while false or null picks
                // ic_page_videodetail_collect_nor.
                viewModelCollectStatusDrawableId = (viewModelCollectStatusDynamicUnbox) ? (R.drawable.ic_page_videodetail_collect_sel) : (R.drawable.ic_page_videodetail_collect_nor);
                // The id is resolved through the icon view's own context, using
                // AppCompatResources.
                viewModelCollectStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollectStatus.getContext(), viewModelCollectStatusDrawableId);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollectStatus, viewModelCollectStatusDrawable);
            // The thumbnail view is fed from the model's face URL; the model has no separate
            // thumbnail value.
            app.binding.BindingAdapters.setImageSrc(this.ivVideoThumb, viewModelFaceUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.collectStatus is false
        flag 3 (0x8L): viewModel.collectStatus is true
    flag mapping end*/
}

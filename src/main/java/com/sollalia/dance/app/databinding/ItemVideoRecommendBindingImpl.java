/*
 * Fills a recommended video item from a VideoModel. The face URL goes to the round image, the
 * title to the first text view, and the visit and collect counts, unboxed and formatted, to the
 * second and third text views. No views are looked up by id: all five views, including the root,
 * come from binding tags in slots 0 to 4. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the bits under the lock and rewrites all four views
 * when either bit is set.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoRecommendBindingImpl extends ItemVideoRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id map is valid here because every bound view is tagged in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVideoRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and indices 1 to 4 are the bound image and
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, and the 0 means no observable fields, so the superclass holds
        // nothing specific to this layout.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in its final field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the constructor's binding pass fills the views even though no model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 20, viewModel, is accepted. Other ids return false and change nothing.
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
            // The OR runs under the lock so it cannot interleave with executeBindings copying and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset together, so a bit set by another thread during the
        // update survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer viewModelVisitCountInteger = null;
        com.sollalia.dance.app.data.bean.VideoModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCollectCount = 0;
        java.lang.Integer viewModelCollectCountInteger = null;
        java.lang.String viewModelFaceUrl = null;
        java.lang.String viewModelTitle = null;
        java.lang.String CountTextFormatterFormatViewModelCollectCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelCollectCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisitCount = 0;
        java.lang.String CountTextFormatterFormatViewModelVisitCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelVisitCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both Integers, the URL and the title null. The counts still
                // pass through safeUnbox and the formatter below.
                if (viewModel != null) {
                    // read viewModel.visitCount
                    viewModelVisitCountInteger = viewModel.getVisitCount();
                    // read viewModel.faceUrl
                    viewModelFaceUrl = viewModel.getFaceUrl();
                    // read viewModel.collectCount
                    viewModelCollectCountInteger = viewModel.getCollectCount();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }

                // read ViewDataBinding.safeUnbox(viewModel.visitCount)
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisitCount = ViewDataBinding.safeUnbox(viewModelVisitCountInteger);
                // read ViewDataBinding.safeUnbox(viewModel.collectCount)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCollectCount = ViewDataBinding.safeUnbox(viewModelCollectCountInteger);

                // read CountTextFormatter.format(ViewDataBinding.safeUnbox(viewModel.visitCount))
                CountTextFormatterFormatViewModelVisitCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelVisitCount = formatting.CountTextFormatter.format(androidxDatabindingViewDataBindingSafeUnboxViewModelVisitCount);
                // read CountTextFormatter.format(ViewDataBinding.safeUnbox(viewModel.collectCount))
                CountTextFormatterFormatViewModelCollectCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelCollectCount = formatting.CountTextFormatter.format(androidxDatabindingViewDataBindingSafeUnboxViewModelCollectCount);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the face URL, 2 the title, 3 the visit count and 4 the collect count.
            // Reordering the tagged views in the layout must keep this mapping.
            app.binding.BindingAdapters.setImageSrc(this.mboundView1, viewModelFaceUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, CountTextFormatterFormatViewModelVisitCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelVisitCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, CountTextFormatterFormatViewModelCollectCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelCollectCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a VideoModel to a grid cell: on each rebind the face URL goes to the round image view and
 * the title to the text view. All three views, including the root, come from binding tags in slots
 * 0 to 2. Bit 0x2 marks a new model and 0x4 a full invalidate. executeBindings snapshots and
 * clears mDirtyFlags under the lock and updates both views when either bit in 0x6 is set. The
 * click listener is only stored: its setter sets no flag and requests no rebind, and
 * executeBindings never reads it.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoVideoGridviewBindingImpl extends ItemVideoVideoGridviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVideoVideoGridviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the round image view and the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoVideoGridviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first binding pass runs before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses 0x4 here because bit 0x2 already marks the view model. The 0x6
                // mask in executeBindings covers both bits.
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
        // Variable id 12 is onItemClickListener and 20 is viewModel. Any other id returns false.
        if (12 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.sollalia.dance.app.data.bean.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.sollalia.dance.app.data.bean.VideoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the lock so it cannot race with executeBindings clearing the
            // flags.
            mDirtyFlags |= 0x2L;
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
        // The copy and the reset happen under one lock, so a bit set during the update below is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelFaceUrl = null;
        com.sollalia.dance.app.data.bean.VideoModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves both values null, and both views are still updated with
                // them.
                if (viewModel != null) {
                    // read viewModel.faceUrl
                    viewModelFaceUrl = viewModel.getFaceUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are written on any bit in 0x6, whether the trigger was a new model or a
            // full invalidate.
            app.binding.BindingAdapters.setImageSrc(this.mboundView1, viewModelFaceUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

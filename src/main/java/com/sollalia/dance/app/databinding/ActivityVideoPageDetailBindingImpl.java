/*
 * Binds the paged video detail layout, but no layout expression reads its variables. The setters
 * store the page and view model without setting a dirty bit or requesting a rebind. No observable
 * slots are reserved, and onFieldChange always reports no change. executeBindings only clears
 * mDirtyFlags, so a pass makes the binding report no pending work without touching any view.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity;
import com.sollalia.dance.app.module.video.detail.VideoPageDetailViewModel;

public class ActivityVideoPageDetailBindingImpl extends ActivityVideoPageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_download, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityVideoPageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root FrameLayout, found through its binding tag, and indices
        // 1 to 3 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (back image, download image,
        // RecyclerView), not in index order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 leaves hasPendingBindings true until the next executeBindings clears
                // it.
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
            setPage((VideoPageDetailActivity) variable);
        }
        else if (20 == variableId) {
            setViewModel((VideoPageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VideoPageDetailActivity Page) {
        // Only stores the field; nothing in this binding reads mPage back, so no rebind is
        // scheduled.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable VideoPageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

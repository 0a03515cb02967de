/*
 * Concrete binding for the ad item layout: it maps the root frame layout and the ad view. Its
 * binding passes do nothing but clear the dirty flag, since no expressions are bound.
 */
package com.sollalia.dance.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalia.dance.app.R;

public class ItemHomeAdListviewBindingImpl extends ItemHomeAdListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 lets mapBindings find the ad view by its id and store it in bindings[1]; the
        // root takes index 0.
        sViewsWithIds.put(R.id.adNativeView, 1);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;

    public ItemHomeAdListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root at 0 and the ad view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeAdListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        // Clears the marker tag the layout gave this view; setRootTag then stores this binding on
        // the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, meaning a full rebind; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just resets the flags so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

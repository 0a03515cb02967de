/*
 * Binds the ad video unlock dialog layout, which has no variables and no observable fields. The
 * constructor maps three slots, keeps the root LinearLayout and hands the two id views to the
 * superclass. Its binding lifecycle only moves mDirtyFlags between set and cleared, and no view is
 * ever updated from it.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sollalia.dance.app.R;

public class DialogAdVideoUnlockBindingImpl extends DialogAdVideoUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_look_advideo, 1);
        sViewsWithIds.put(R.id.iv_dialog_close, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogAdVideoUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, found via its binding tag; slots 1 and 2 are the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAdVideoUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close image (slot 2) comes before the round layout (slot 1) to match the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (QMUIRoundRelativeLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work pending; 1 is cleared by the next executeBindings.
                mDirtyFlags = 1;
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
            // Returns true for every variableId without storing anything, because this layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flags so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

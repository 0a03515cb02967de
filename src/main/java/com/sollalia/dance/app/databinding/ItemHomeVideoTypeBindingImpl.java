/*
 * Binds one video category item. The category name goes into a TextView, and the category's color
 * string, when present, becomes the root's background. setViewModel stores the model, sets bit 0x1
 * and requests a rebind. executeBindings writes both only when the model is non-null and bit 0x1
 * or the invalidate-all bit 0x2 is set.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.dance.app.data.bean.VideoCategoryModel;

public class ItemHomeVideoTypeBindingImpl extends ItemHomeVideoTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means every bound view is found through layout tags during mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemHomeVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root LinearLayout at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, covered by mask 0x3 in executeBindings.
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
        if (20 == variableId) {
            setViewModel((VideoCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoCategoryModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so a new model is applied on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
        VideoCategoryModel viewModel = mViewModel;
        // With a null model nothing is written, so the views keep whatever name and color they
        // showed before.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.categoryName, viewModel.bgColor
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getCategoryName());
            // A null color leaves the current background as it is; otherwise the string is given
            // to Color.parseColor, which accepts forms such as #RRGGBB.
            if (viewModel.getBgColor() != null) {
                this.mboundView0.setBackgroundColor(android.graphics.Color.parseColor(viewModel.getBgColor()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

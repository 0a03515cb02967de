/*
 * Concrete binding for a video list item: it maps four views by position and copies a VideoModel's
 * face url, title and formatted visit count into them. Setting the model ORs a dirty bit and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and writes
 * the views only when the model bit or the full-rebind bit is set.
 */
package com.sollalia.dance.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import formatting.CountTextFormatter;

public class ItemHomeVideoListviewBindingImpl extends ItemHomeVideoListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, only the tagged views at indexes 0 to 3 are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeVideoListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything and 0x2 marks the view model; executeBindings
                // tests both with mask 0x6.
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
        // Ids 12 and 20 select the listener and the model; any other id returns false, telling the
        // caller this binding has no such variable.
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
            // Bit 0x2 makes the next executeBindings pass, through mask 0x6, copy the new model's
            // values into the views.
            mDirtyFlags |= 0x2L;
        }
        // 20 is the same id setVariable maps to the model, so property listeners on this binding
        // learn the model changed.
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
            // Reading and clearing in one synchronized block means a setter running during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelVisitCount = null;
        com.sollalia.dance.app.data.bean.VideoModel viewModel = mViewModel;
        java.lang.String viewModelFaceUrl = null;
        java.lang.String viewModelTitle = null;
        java.lang.String countTextFormatterFormatViewModelVisitCount = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves url, title and count null, and safeUnbox turns the null
                // count into 0. For example, after setViewModel(null) the flags are 0x2, and 0x2 &
                // 0x6 is nonzero. The views then get null title and image and a count formatted
                // from 0.
                if (viewModel != null) {
                    // read viewModel.visitCount
                    viewModelVisitCount = viewModel.getVisitCount();
                    // read viewModel.faceUrl
                    viewModelFaceUrl = viewModel.getFaceUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // format viewModel.visitCount as text
                countTextFormatterFormatViewModelVisitCount = CountTextFormatter.format(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisitCount));
        }
        // Same mask as above, so the views are written exactly when their values were just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImageSrc(this.mboundView1, viewModelFaceUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countTextFormatterFormatViewModelVisitCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one VIP product row from a GoodInfo. It shows the name, the real price and the original
 * price, marks the row selected, and shows or hides tvBestTag by the default flag. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings reads every property in a
 * single pass when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.sollalia.dance.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalin.lib.data.bean.GoodInfo;

public class ItemVipBindingImpl extends ItemVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means all bound views, including tvBestTag, are found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, three TextViews 1–3, and tvBestTag 4, which the superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBestTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, included in mask 0x3.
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
            setViewModel((GoodInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the only per-variable bit; every property of the model is refreshed
            // together.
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
        GoodInfo viewModel = mViewModel;
        String viewModelName = null;
        double viewModelRealPrice = 0.0;
        Double viewModelOriginalPrice = null;
        Boolean viewModelIsSelected = null;
        Boolean viewModelIsDefault = null;
        String stringValueOfViewModelRealPrice = null;
        String viewModelOriginalPriceJavaLangObjectNullStringValueOfViewModelOriginalPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelected = false;
        int viewModelIsDefaultViewVISIBLEViewGONE = 0;

        // 0x3 is model bit 0x1 combined with invalidate-all 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults flow through: a null name, a price of 0.0 shown
                // as "0.0", a null original price, not selected, and tvBestTag GONE.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.realPrice
                    viewModelRealPrice = viewModel.getRealPrice();
                    // read viewModel.originalPrice
                    viewModelOriginalPrice = viewModel.getOriginalPrice();
                    // read viewModel.selected
                    viewModelIsSelected = viewModel.getSelected();
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.isDefault();
                }
                // read String.valueOf(viewModel.realPrice)
                stringValueOfViewModelRealPrice = String.valueOf(viewModelRealPrice);
                // read viewModel.originalPrice == null ? null : String.valueOf(viewModel.originalPrice)
                viewModelOriginalPriceJavaLangObjectNullStringValueOfViewModelOriginalPrice = ((viewModelOriginalPrice) == (null)) ? (null) : (String.valueOf(viewModelOriginalPrice));
                // read ViewDataBinding.safeUnbox(viewModel.isSelected)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelected = ViewDataBinding.safeUnbox(viewModelIsSelected);
                // read ViewDataBinding.safeUnbox(viewModel.isDefault) ? View.VISIBLE : View.GONE
                viewModelIsDefaultViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelIsDefault)) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: realPrice 19.9 with originalPrice null shows "19.9" in mboundView2 and clears
        // mboundView3; String.valueOf prints a double in full Java form, so 20 appears as "20.0".
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null selected flag to false; the selected state lets state-list
            // drawables on the row reflect it.
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelected);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelRealPrice);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOriginalPriceJavaLangObjectNullStringValueOfViewModelOriginalPrice);
            // GONE rather than INVISIBLE, so a non-default row takes no space for the tag.
            this.tvBestTag.setVisibility(viewModelIsDefaultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

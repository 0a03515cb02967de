package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.mine.vip.VipFragment;
import com.sollalia.dance.app.module.mine.vip.VipViewModel;
import com.sollalia.dance.app.widget.ActionBar;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.priceRecyclerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvPrivacy, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPagePurchaseAndroidViewViewOnClickListener;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionBar) bindings[1]
            , (QMUIRoundButton) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            );
        this.btnPay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPage((VipFragment) variable);
        }
        else if (20 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        VipFragment page = mPage;
        OnClickListenerImpl pagePurchaseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (page != null) {
                    // read page::purchase
                    pagePurchaseAndroidViewViewOnClickListener = (((mPagePurchaseAndroidViewViewOnClickListener == null) ? (mPagePurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPagePurchaseAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnPay.setOnClickListener(pagePurchaseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.purchase(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

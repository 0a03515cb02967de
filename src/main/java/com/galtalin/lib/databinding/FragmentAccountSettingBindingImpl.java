/*
 * Wires the account settings screen's two clickable rows, logoff and logout, to the page's
 * showConfirmDialog. Setting the page through setPage or setVariable(13) sets dirty bit 0x1 and
 * requests a rebind. executeBindings then builds or reuses one OnClickListenerImpl holding that
 * page and installs it on both row containers. The view model is only stored: setViewModel sets no
 * flag, so it never starts a pass. Bit 0x4 is the full-invalidate bit, and one mask, 0x5, tests
 * both it and 0x1.
 */
package com.galtalin.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.account.AccountSettingFragment;
import com.galtalin.lib.module.mine.account.AccountSettingViewModel;

public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner rows are listed here, at indexes 3 to 7. mapBindings finds the three
        // containers at indexes 0 to 2 without an entry, which gives the array size of 8 used
        // below.
        sViewsWithIds.put(R.id.logout, 3);
        sViewsWithIds.put(R.id.logoutArrow, 4);
        sViewsWithIds.put(R.id.divideLine, 5);
        sViewsWithIds.put(R.id.logoff, 6);
        sViewsWithIds.put(R.id.logoffArrow, 7);
    }
    // listeners
    private OnClickListenerImpl mPageShowConfirmDialogAndroidViewViewOnClickListener;

    public FragmentAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.LogoffLayout.setTag(null);
        this.LogoutLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and executeBindings' 0x5 mask catches it, so the
                // listeners are set again even if no page was ever given.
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
        // Id 13 goes to the page and id 20 to the view model. Any other id returns false so the
        // caller knows it was not taken.
        if (13 == variableId) {
            setPage((AccountSettingFragment) variable);
        }
        else if (20 == variableId) {
            setViewModel((AccountSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AccountSettingFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Example: setPage(fragment) on a clean binding leaves the flags at 0x1. Since 0x1 &
            // 0x5 is non-zero, the next pass attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountSettingViewModel ViewModel) {
        // No dirty bit or rebind here: executeBindings never reads mViewModel, so changing it
        // alters no view.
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
            // Reads and clears under the lock, so a setPage arriving mid-pass sets a fresh bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSettingFragment page = mPage;
        OnClickListenerImpl pageShowConfirmDialogAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null page the listener stays null, and the rows lose any click listener
                // they had before.
                if (page != null) {
                    // read page::showConfirmDialog
                    pageShowConfirmDialogAndroidViewViewOnClickListener = (((mPageShowConfirmDialogAndroidViewViewOnClickListener == null) ? (mPageShowConfirmDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageShowConfirmDialogAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both rows call the same showConfirmDialog, which receives the clicked view as its
            // argument.
            this.LogoffLayout.setOnClickListener(pageShowConfirmDialogAndroidViewViewOnClickListener);
            this.LogoutLayout.setOnClickListener(pageShowConfirmDialogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AccountSettingFragment value;
        public OnClickListenerImpl setValue(AccountSettingFragment value) {
            this.value = value;
            // Returns null for a null page, so the result can go straight to setOnClickListener
            // and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showConfirmDialog(arg0);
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

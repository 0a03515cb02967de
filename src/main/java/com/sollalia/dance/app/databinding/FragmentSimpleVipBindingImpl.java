/*
 * Binds the simple VIP layout, driving the agreePolicy CheckedTextView and the buy TextView from a
 * page and a view model. setPage and setVm store their value, set a dirty bit and request a
 * rebind. executeBindings copies and clears the bits under the lock, then recomputes only the
 * expressions whose masks intersect them. The view model's agree LiveData is observed as local
 * field 0, so its changes come back through onFieldChange, set bit 0x1 and refresh the checked
 * state. Click listeners are cached in fields and re-pointed at the current page or view model
 * rather than recreated.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.main.SimpleVipFragment;
import com.sollalia.dance.app.module.main.SimpleVipViewModel;

public class FragmentSimpleVipBindingImpl extends FragmentSimpleVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // reCheckVip and video_view are only looked up, not bound, so they take slots 3 and 4
        // after the two bound views.
        sViewsWithIds.put(R.id.reCheckVip, 3);
        sViewsWithIds.put(R.id.video_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPagePurchaseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmToggleAgreeAndroidViewViewOnClickListener;

    public FragmentSimpleVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that executeBindings uses to register the agree
        // LiveData.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (StyledPlayerView) bindings[4]
            );
        this.agreePolicy.setTag(null);
        this.buy.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask in executeBindings includes it, so
                // all views are refreshed on the next pass.
                mDirtyFlags = 0x8L;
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
            setPage((SimpleVipFragment) variable);
        }
        else if (21 == variableId) {
            setVm((SimpleVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable SimpleVipFragment Page) {
        this.mPage = Page;
        // Bit 0x2 falls only inside mask 0xa, so a new page rebinds only the buy click listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SimpleVipViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x4 falls inside masks 0xd and 0xc, so a new view model refreshes both the checked
        // state and the agreePolicy click listener.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgreeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAgreeLiveData(MutableLiveData<Boolean> VmAgreeLiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock the setters use, so a change that arrives during
        // this pass sets fresh bits and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleVipFragment page = mPage;
        SimpleVipViewModel vm = mVm;
        MutableLiveData<Boolean> vmAgreeLiveData = null;
        boolean vmAgreeLiveDataGetValue = false;
        OnClickListenerImpl pagePurchaseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmToggleAgreeAndroidViewViewOnClickListener = null;

        // 0xa is page bit 0x2 combined with invalidate-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (page != null) {
                    // read page::purchase
                    pagePurchaseAndroidViewViewOnClickListener = (((mPagePurchaseAndroidViewViewOnClickListener == null) ? (mPagePurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPagePurchaseAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0xd is LiveData 0x1, vm 0x4 and invalidate-all 0x8; a LiveData-only change gives 0x1 &
        // 0xd = 0x1, so the checked state is reread without rebuilding listeners.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.agreeLiveData
                    vmAgreeLiveData = vm.getAgreeLiveData();
                }
                // Runs even when vm is null, so the previous LiveData registration is replaced or
                // dropped; the value is observed only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, vmAgreeLiveData);

                // safeUnbox turns a null value into false, so an absent LiveData or unset value
                // leaves agreePolicy unchecked.
                if (vmAgreeLiveData != null) {
                    // read vm.agreeLiveData.getValue()
                    vmAgreeLiveDataGetValue = ViewDataBinding.safeUnbox(vmAgreeLiveData.getValue());
                }
            // Nested under 0xd but narrowed to 0xc, so a LiveData-only change (0x1) does not touch
            // the listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read () -> vm.toggleAgree()
                        vmToggleAgreeAndroidViewViewOnClickListener = (((mVmToggleAgreeAndroidViewViewOnClickListener == null) ? (mVmToggleAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmToggleAgreeAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.agreePolicy.setChecked(vmAgreeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.agreePolicy.setOnClickListener(vmToggleAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener, which results from a null page, clears any earlier click handler on
            // buy.
            this.buy.setOnClickListener(pagePurchaseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SimpleVipFragment value;
        /**
         * Returns null for a null target, so the view gets no listener rather than one that would
         * dereference null on click.
         */
        public OnClickListenerImpl setValue(SimpleVipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to purchase.
            this.value.purchase(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SimpleVipViewModel value;
        public OnClickListenerImpl1 setValue(SimpleVipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toggleAgree();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.agreeLiveData
        flag 1 (0x2L): page
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the VIP screen: the btnPay button and two CheckedTextViews, mboundView6 and mboundView7,
 * which show and set the view model's selected PayChannel. setPage and setViewModel set dirty bits
 * 0x2 and 0x4 and request a rebind. The selectedChannel LiveData is registered as local field 0,
 * so a channel change reaches onFieldChange and sets bit 0x1. executeBindings then rechecks the
 * two options from the current value. Clicking an option writes its channel into that LiveData,
 * which closes the loop back to the checked states.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalin.lib.data.bean.PayChannel;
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
        // Only the id-only views fill slots 1 and 3–5; btnPay in slot 2 and the views in slots 6
        // and 7 are found through their layout tags instead.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.priceRecyclerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvPrivacy, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView6 shows and sets the WEPAY channel, and mboundView7 does the same for ALIPAY.
     */
    @NonNull
    private final CheckedTextView mboundView6;
    @NonNull
    private final CheckedTextView mboundView7;
    // listeners
    private OnClickListenerImpl mPagePurchaseAndroidViewViewOnClickListener;
    /**
     * Both option listeners are cached separately because each writes a different channel to the
     * same view model.
     */
    private OnClickListenerImpl1 mViewModelSelectWepayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSelectAlipayAndroidViewViewOnClickListener;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, id-only views 1 and 3–5, tagged views 2, 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the selectedChannel LiveData registration.
        super(bindingComponent, root, 1
            , (ActionBar) bindings[1]
            , (QMUIRoundButton) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            );
        this.btnPay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (CheckedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckedTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit shared by every mask in executeBindings.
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
        // Bit 0x2 lies only in mask 0xa, so a new page only rebinds btnPay's click listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 lies in masks 0xd and 0xc, so a new view model refreshes the checked states and
        // both option listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedChannel((MutableLiveData<PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChannel(MutableLiveData<PayChannel> ViewModelSelectedChannel, int fieldId) {
        // fieldId 0 marks a change of the LiveData's value; returning true asks the base class for
        // a rebind.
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
        // Snapshot and reset share the setters' lock, so bits set during this pass survive for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipFragment page = mPage;
        VipViewModel viewModel = mViewModel;
        MutableLiveData<PayChannel> viewModelSelectedChannel = null;
        PayChannel viewModelSelectedChannelGetValue = null;
        boolean viewModelSelectedChannelGetValueWEPAY = false;
        boolean viewModelSelectedChannelGetValueALIPAY = false;
        OnClickListenerImpl pagePurchaseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSelectWepayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSelectAlipayAndroidViewViewOnClickListener = null;

        // 0xa is page 0x2 combined with invalidate-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (page != null) {
                    // read page::purchase
                    pagePurchaseAndroidViewViewOnClickListener = (((mPagePurchaseAndroidViewViewOnClickListener == null) ? (mPagePurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPagePurchaseAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0xd is channel 0x1, view model 0x4 and invalidate-all 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedChannel
                    viewModelSelectedChannel = viewModel.getSelectedChannel();
                }
                // Also runs for a null view model, so the registration on a previous view model's
                // LiveData is replaced or dropped.
                updateLiveDataRegistration(0, viewModelSelectedChannel);

                // A null LiveData or null value leaves both comparisons false, so neither option
                // is checked; the value is compared with the two PayChannel constants by reference
                // using ==.
                if (viewModelSelectedChannel != null) {
                    // read viewModel.selectedChannel.getValue()
                    viewModelSelectedChannelGetValue = viewModelSelectedChannel.getValue();
                }
                // read viewModel.selectedChannel.getValue() == PayChannel.WEPAY
                viewModelSelectedChannelGetValueWEPAY = (viewModelSelectedChannelGetValue) == (PayChannel.WEPAY);
                // read viewModel.selectedChannel.getValue() == PayChannel.ALIPAY
                viewModelSelectedChannelGetValueALIPAY = (viewModelSelectedChannelGetValue) == (PayChannel.ALIPAY);
            // Narrowed to 0xc so a channel-only change (0x1) rechecks the options without
            // rebuilding their listeners.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read () -> viewModel.selectedChannel.setValue(PayChannel.WEPAY)
                        viewModelSelectWepayAndroidViewViewOnClickListener = (((mViewModelSelectWepayAndroidViewViewOnClickListener == null) ? (mViewModelSelectWepayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectWepayAndroidViewViewOnClickListener).setValue(viewModel));
                        // read () -> viewModel.selectedChannel.setValue(PayChannel.ALIPAY)
                        viewModelSelectAlipayAndroidViewViewOnClickListener = (((mViewModelSelectAlipayAndroidViewViewOnClickListener == null) ? (mViewModelSelectAlipayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSelectAlipayAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener, from a null page, removes any earlier click handler on btnPay.
            this.btnPay.setOnClickListener(pagePurchaseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a click on mboundView6 sets WEPAY, the observed change sets 0x1, and this
            // pass checks mboundView6 and unchecks mboundView7.
            this.mboundView6.setChecked(viewModelSelectedChannelGetValueWEPAY);
            this.mboundView7.setChecked(viewModelSelectedChannelGetValueALIPAY);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Null listeners, from a null view model, clear the previous handlers on both options.
            this.mboundView6.setOnClickListener(viewModelSelectWepayAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelSelectAlipayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl setValue(VipFragment value) {
            this.value = value;
            // Returns null for a null target, so no listener is attached that could dereference
            // null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.purchase(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VipViewModel value;
        public OnClickListenerImpl1 setValue(VipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Writes the channel straight into the LiveData; the checked states follow through the
            // observed change, not through this listener.
            this.value.getSelectedChannel().setValue(PayChannel.WEPAY);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private VipViewModel value;
        public OnClickListenerImpl2 setValue(VipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same path as the WEPAY listener, with ALIPAY as the value.
            this.value.getSelectedChannel().setValue(PayChannel.ALIPAY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedChannel
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

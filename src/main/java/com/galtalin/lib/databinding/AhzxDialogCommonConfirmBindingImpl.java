/*
 * Binds a ConfirmAction to the confirm dialog. Its title, info, cancel text and confirm text go
 * into four text views, and the cancel and confirm views get click listeners that call onCancel
 * and onConfirm. setViewModel stores the action, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under the lock. If
 * any bit is set, it reads every property of the action and writes all the views together. The two
 * listener objects are created once and then reused, each pointing at the latest action.
 */
package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dialog.ConfirmAction;

public class AhzxDialogCommonConfirmBindingImpl extends AhzxDialogCommonConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views need mapping, so both tables are null and
        // mapBindings finds the views through their binding tags.
        sIncludes = null;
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
    @NonNull
    private final TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnConfirmAndroidViewViewOnClickListener;

    public AhzxDialogCommonConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root row and indexes 1 to 4 are the title,
        // info, cancel and confirm text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AhzxDialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) drops the marker tag the view carried for lookup once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to its root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 still makes the first pass write every view, even before
                // any view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the one this class routes to setViewModel. Any other id returns false, so the
        // caller can tell this layout has no such variable.
        if (20 == variableId) {
            setViewModel((ConfirmAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmAction ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that id 20 changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so field changes never lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmAction viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelInfo = null;
        String viewModelCancelText = null;
        String viewModelConfirmText = null;
        OnClickListenerImpl viewModelOnCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnConfirmAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the viewModel bit and the invalidateAll bit, and either one
        // refreshes all the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null action every value stays null, so the four texts are cleared and
                // both click listeners are removed.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.cancelText
                    viewModelCancelText = viewModel.getCancelText();
                    // read viewModel.confirmText
                    viewModelConfirmText = viewModel.getConfirmText();
                    // read () -> viewModel.onCancel()
                    viewModelOnCancelAndroidViewViewOnClickListener = (((mViewModelOnCancelAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCancelAndroidViewViewOnClickListener).setValue(viewModel));
                    // read () -> viewModel.onConfirm()
                    viewModelOnConfirmAndroidViewViewOnClickListener = (((mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInfo);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCancelText);
            this.mboundView3.setOnClickListener(viewModelOnCancelAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelConfirmText);
            this.mboundView4.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ConfirmAction value;
        /**
         * Returns null for a null action, so the view gets no listener. Otherwise the same
         * instance is reused with its new target.
         */
        public OnClickListenerImpl setValue(ConfirmAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because setValue hands out this listener only after storing
            // a non-null action.
            this.value.onCancel();
        }
    }
    /**
     * Works the same way as the cancel listener, but forwards the click to onConfirm.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ConfirmAction value;
        public OnClickListenerImpl1 setValue(ConfirmAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

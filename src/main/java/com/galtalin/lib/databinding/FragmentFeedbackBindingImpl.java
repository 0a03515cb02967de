/*
 * Binds the feedback form layout to a FeedbackViewModel and a FeedbackFragment page. Two EditTexts
 * are kept in two-way sync with the model's email and content LiveData, the type row opens the
 * page's type dialog, and the submit button checks the form and then launches the submit request.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Text the user types travels back through the two inverse listeners into the
 * LiveData, which sets a dirty bit again.
 */
package com.galtalin.lib.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galtalin.base.coroutine.CoroutineJob;
import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.feedback.FeedbackSubmitSuccess;
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel;
import app.binding.BindingAdapters;
import toast.ToastUtils;
import callback.ClickCallback;
import z.FeedbackSubmitBlock;
import z.FeedbackSubmitErrorHandler;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get their slot in the bindings array
        // here, slots 5 to 9; slots 0 to 4 hold the bound views, which mapBindings finds by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_desc, 5);
        sViewsWithIds.put(R.id.tv_tit, 6);
        sViewsWithIds.put(R.id.edit_feedback_cont, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.layout_edit_email, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private OnClickListenerImpl mViewModelOnClickSubmitAndroidViewViewOnClickListener;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, one per view, numbered 0 to 9, and the private constructor
        // then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches the two LiveData registration
        // ids used in executeBindings and onFieldChange: 0 for email and 1 for content.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.editPhone.setTag(null);
        this.layoutType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHandleSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // The field initializers for the inverse listeners and mDirtyFlags have already run by
        // this point, so the first executeBindings finds the listeners ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites every bit with flag 4 alone. Each mask in executeBindings includes 0x10, so
        // the next pass rebinds every view. It also installs the text watchers and the type click
        // listener, which only a full invalidation does.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, which tells the caller that this layout does
        // not declare that variable.
        if (13 == variableId) {
            setPage((com.galtalin.lib.module.mine.feedback.FeedbackFragment) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.galtalin.lib.module.mine.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.galtalin.lib.module.mine.feedback.FeedbackFragment Page) {
        // Flag 0x4 is in none of the masks in executeBindings, so a new page changes no view;
        // _internalCallbackOnClick reads mPage when the row is tapped instead.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galtalin.lib.module.mine.feedback.FeedbackViewModel ViewModel) {
        // Flag 0x8 falls inside masks 0x19, 0x18 and 0x1a. The email text, the content text, both
        // LiveData registrations and the submit listener are therefore all rebuilt from the new
        // model, which may be null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration, 0 for email
        // and 1 for content. Returning true asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOEmail, int fieldId) {
        // Only fieldId 0 is handled, and it sets flag 0x1. That flag appears in masks 0x1b and
        // 0x19 but not in 0x1a or 0x18, so only the email text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOContent, int fieldId) {
        // Same rule as for email, except that flag 0x2 refreshes only the content text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOEmailGet = null;
        com.galtalin.lib.module.mine.feedback.FeedbackViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickSubmitAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOEmail = null;
        java.lang.String viewModelOContentGet = null;

        // 0x1b is the union of the three inner masks, so a pass with only the page bit 0x4 skips
        // every read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oEmail
                    viewModelOEmail = viewModel.getEmail();
                }
                // Registering null removes the observer from the previous email LiveData, so a
                // replaced or cleared model no longer drives this view.
                updateLiveDataRegistration(0, viewModelOEmail);

                if (viewModelOEmail != null) {
                    // read viewModel.oEmail.getValue()
                    viewModelOEmailGet = viewModelOEmail.getValue();
                }
            }
            // With a null model the local stays null, and the button's listener is cleared at the
            // end of the pass. Otherwise the one cached OnClickListenerImpl is pointed at the new
            // model.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // click handler of the submit button
                    viewModelOnClickSubmitAndroidViewViewOnClickListener = (((mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oContent
                    viewModelOContent = viewModel.getContent();
                }
                updateLiveDataRegistration(1, viewModelOContent);

                if (viewModelOContent != null) {
                    // read viewModel.oContent.getValue()
                    viewModelOContentGet = viewModelOContent.getValue();
                }
            }
        }
        // Worked example: a change to the email LiveData leaves dirtyFlags at 0x1. That passes
        // this check and fails the 0x10, 0x1a and 0x18 checks, so only the email field is
        // rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelOEmailGet);
        }
        // No setter or observer sets 0x10, so this runs only after invalidateAll. The watchers
        // forward edits to the inverse listeners below, and the type row is wired to mCallback3.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            BindingAdapters.setDebouncedClickListener(this.layoutType, mCallback3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.tvHandleSubmit, viewModelOnClickSubmitAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This is the model from the last setValue, and onClick reads all of its values at click
         * time rather than from the bound views.
         */
        private com.galtalin.lib.module.mine.feedback.FeedbackViewModel value;

        public OnClickListenerImpl setValue(com.galtalin.lib.module.mine.feedback.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The checks run in a fixed order: type, then content, then email presence, then email
            // format. The first failure shows a toast and returns, so at most one message appears
            // per click.
            FeedbackViewModel viewModel = this.value;
            Integer type = viewModel.getTypeIndex().getValue();
            // A type index of 0 blocks the submit and also asks the listener, if one is set, to
            // open the type choice; a null type index passes this check.
            if (type != null && type.intValue() == 0) {
                // no feedback type chosen yet
                ToastUtils.show(viewModel.getApp(), "请选择问题类型");
                FeedbackViewModel.FeedbackListener listener = viewModel.getListener();
                if (listener != null) {
                    listener.onTypeClick();
                }
                return;
            }
            String content = viewModel.getContent().getValue();
            // Null and empty strings both stop the submit. Content made only of spaces passes,
            // because only the length is checked.
            if (content == null || content.length() == 0) {
                ToastUtils.show(viewModel.getApp(), "请描述您遇到的问题或建议");
                return;
            }
            String email = viewModel.getEmail().getValue();
            if (email == null || email.length() == 0) {
                ToastUtils.show(viewModel.getApp(), "请输入联系邮箱");
                return;
            }
            // Pattern.matches must match the whole string. The rule is a local part of word
            // characters, dots, plus or minus signs, then an at sign, then a domain with at least
            // one dot segment, so a domain with no dot fails.
            if (!Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email)) {
                ToastUtils.show(viewModel.getApp(), "请输入正确的邮箱地址");
                return;
            }
            // Runs FeedbackSubmitBlock on the IO dispatcher with the model's page state, then
            // attaches the success and error handlers to the returned job.
            CoroutineJob<Unit> request = viewModel.launchOnIoWithState(viewModel, Dispatchers.getIO(), viewModel.getPageState(), new FeedbackSubmitBlock(viewModel));
            request.onSuccess(new FeedbackSubmitSuccess(viewModel));
            request.onError(new FeedbackSubmitErrorHandler(viewModel));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Page
        com.galtalin.lib.module.mine.feedback.FeedbackFragment Page = mPage;
        // Page != null
        boolean PageJavaLangObjectNull = false;



        // When no page is set, a tap on the type row does nothing. sourceId is not consulted,
        // since mCallback3 is the only source.
        PageJavaLangObjectNull = (Page) != (null);
        if (PageJavaLangObjectNull) {




            Page.showTypeDialog();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on editPhone after each edit and copies the text into the
        // email LiveData. That write sets flag 0x1 and schedules a rebind of this field. If the
        // model or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.oEmail.getValue()
            //         is viewModel.oEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel
            com.galtalin.lib.module.mine.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oEmail != null
            boolean viewModelOEmailJavaLangObjectNull = false;
            // viewModel.oEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOEmail = viewModel.getEmail();

                viewModelOEmailJavaLangObjectNull = (viewModelOEmail) != (null);
                if (viewModelOEmailJavaLangObjectNull) {




                    viewModelOEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the email listener, but for mboundView2 and the content
        // LiveData, and the write sets flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.oContent.getValue()
            //         is viewModel.oContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.galtalin.lib.module.mine.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oContent != null
            boolean viewModelOContentJavaLangObjectNull = false;
            // viewModel.oContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOContent = viewModel.getContent();

                viewModelOContentJavaLangObjectNull = (viewModelOContent) != (null);
                if (viewModelOContentJavaLangObjectNull) {




                    viewModelOContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oEmail
        flag 1 (0x2L): viewModel.oContent
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the login screen's views to a WeChatLoginViewModel and a WeChatLoginActivity page. Setters
 * and LiveData change callbacks record what changed as bits in mDirtyFlags. executeBindings then
 * takes and clears those bits and refreshes only the matching views. It observes the view model's
 * appName, appIcon and isAgree LiveData, with isAgree registered in two slots, and shows the QQ
 * and WeChat buttons according to loginChannels. Clicks on those buttons go through ClickCallback
 * to _internalCallbackOnClick, while the back button and the agreement checkbox use small reusable
 * listener holders that forward to the page and the view model.
 */
package com.galtalin.lib.databinding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import com.galtalin.lib.R
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel
import com.qmuiteam.qmui.R.attr
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import callback.ClickCallback

class ActivityWechatLoginBindingImpl : ActivityWechatLoginBinding, ClickCallback.Listener {
    /**
     * Cached back-button listener; it is created on the first bind with a page and then retargeted
     * on later binds instead of reallocated.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Cached agreement-checkbox listener, reused the same way but pointed at the view model.
     */
    private var mViewModelOnClickAgreeAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Pending-change bits: 0x1 appName, 0x2 isAgree (tint), 0x4 appIcon, 0x8 isAgree (drawable),
     * 0x10 page, 0x20 viewModel, 0x40 full rebind. It starts with all bits set and the constructor
     * narrows it to 0x40 through invalidateAll; every access is under synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    /**
     * Back button; its click listener is rebound whenever the page changes (bit 0x10).
     */
    private val mboundView1: ImageView
    /**
     * ClickCallback instances that route to _internalCallbackOnClick: mCallback1 carries id 1 (QQ
     * button) and mCallback2 carries id 2 (WeChat button).
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        when (sourceId) {
            // Id 1 comes from mCallback1 on qqLogin; a click before any view model is set does
            // nothing.
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onLoginChannelSelected(LoginChannel.QQ)
                }
            }
            // Id 2 comes from mCallback2 on wechatLogin.
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onLoginChannelSelected(LoginChannel.WECHAT)
                }
            }
        }
    }

    /**
     * mapBindings walks the root and collects 8 views into an array by index, and the private
     * constructor unpacks that array. Index 7 is tv_user, which is found through sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            8,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * The 4 passed to super is the number of observed LiveData slots (0 to 3) used by
     * updateLiveDataRegistration. Indexes 2 to 7 become the named views of the base class.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        4
    ,bindings[3] as TextView,bindings[2] as QMUIRadiusImageView,bindings[4] as ImageView,bindings[5] as QMUIRoundLinearLayout,bindings[7] as TextView,bindings[6] as QMUIRoundLinearLayout) {
        // Resets each bound view's tag to null once the view has been found.
        this.appName.setTag(null)
        this.imgLogo.setTag(null)
        this.ivCheckbox.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.qqLogin.setTag(null)
        this.wechatLogin.setTag(null)
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root)
        // listeners
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        // Marks everything dirty (0x40), so the first executeBindings sets every view and installs
        // the QQ and WeChat click callbacks, which are bound only under 0x40.
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in. Every branch mask in executeBindings
     * includes 0x40, so the next pass refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * True from any setter or LiveData change until executeBindings clears mDirtyFlags to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 appName, 1 and 3 isAgree, 2 appIcon. Returns true when a dirty
     * bit was set, and false for any other slot.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOAppName(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
            }
            1 -> {
                return onChangeViewModelOIsAgree(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
            }
            2 -> {
                return onChangeViewModelOAppIcon(`object` as MutableLiveData<Int>?, fieldId)
            }
            3 -> {
                return onChangeViewModelOIsAgree1(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelOAppName(
        ViewModelOAppName: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // untouched.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOIsAgree(
        ViewModelOIsAgree: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Slot 1 isAgree: bit 0x2 drives only the primary-color tint branch.
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOAppIcon(
        ViewModelOAppIcon: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Slot 2 appIcon: bit 0x4 drives only the imgLogo branch.
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOIsAgree1(
        ViewModelOIsAgree: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Slot 3 isAgree: bit 0x8 drives only the checked/unchecked drawable branch,
                    // so the tint and the image refresh independently.
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the page and sets 0x10, which only the 0x50 mask (back-button listener) matches, so a
     * page change leaves the view-model views alone. Property id 13 matches the id accepted by
     * setVariable.
     */
    public override fun setPage(Page: WeChatLoginActivity?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Sets 0x20, which every view-model mask (0x61, 0x62, 0x60, 0x64, 0x68) includes. Every
     * LiveData is therefore re-read and re-registered against the new view model.
     */
    override fun setViewModel(ViewModel: WeChatLoginViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Generic setter keyed by variable id: 13 is the page and 20 the view model. Any other id
     * returns false, reporting that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            13 -> setPage(variable as WeChatLoginActivity?)
            20 -> setViewModel(variable as WeChatLoginViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving mid-bind sets fresh bits
        // for another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val Page: WeChatLoginActivity? = mPage
        val ViewModel: WeChatLoginViewModel? = mViewModel
        var pageOnClickBack: OnClickListenerImpl? = null
        // 0x50 means a page change or a full rebind. With a null page, pageOnClickBack stays null
        // and null is passed to the back button.
        if (dirtyFlags and 0x50L != 0L && Page != null) {
            // read page.onClickBack(android.view.View)
            var pageListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (pageListener == null) {
                pageListener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = pageListener
            }
            pageOnClickBack = pageListener.setValue(Page)
        }
        var ViewModelValueString0: String? = null
        var ViewModelValueBoolean1: Boolean = false
        var viewModelOnClickAgree: OnClickListenerImpl1? = null
        var viewModelLoginChannelsContainsLoginChannelWECHAT: Boolean = false
        var viewModelLoginChannelsContainsLoginChannelQQ: Boolean = false
        var ViewModelValueInt0: Int = 0
        var androidxAppCompatContentResAppCompatResourcesGetDrawableIvCheckboxContextViewModelValueBoolean1: Drawable? =
            null
        // 0x6f covers every view-model bit plus 0x40 but not 0x10, so a page-only change (0x10)
        // skips all LiveData reads.
        if (dirtyFlags and 0x6fL != 0L) {
            // Example: if only appName changed, dirtyFlags is 0x1. Since 0x1 and 0x61 is nonzero,
            // appName is re-read; since 0x1 and 0x62 is 0, the tint is left as it is.
            if (dirtyFlags and 0x61L != 0L) {
                // read viewModel.appName
                val ViewModelOAppNameValue =
                    if (ViewModel != null) ViewModel.appName else null
                // Re-registering slot 0 moves observation to the current view model's LiveData, or
                // drops it when the view model is null.
                updateLiveDataRegistration(0, ViewModelOAppNameValue)
                // read viewModel.appName.getValue()
                ViewModelValueString0 = ViewModelOAppNameValue?.value
            }
            if (dirtyFlags and 0x62L != 0L) {
                // read viewModel.isAgree
                val ViewModelOIsAgreeValue =
                    if (ViewModel != null) ViewModel.isAgree else null
                updateLiveDataRegistration(1, ViewModelOIsAgreeValue)
                // read viewModel.isAgree.getValue()
                ViewModelValueBoolean1 =
                    ViewDataBinding.safeUnbox(ViewModelOIsAgreeValue?.value)
            }
            // loginChannels is read directly and never registered as observed. This branch runs
            // only when the view model is set or everything is invalidated, so later changes to
            // the collection are not picked up until then.
            if (dirtyFlags and 0x60L != 0L) {
                // read viewModel.loginChannels
                val viewModelLoginChannels =
                    if (ViewModel != null) ViewModel.loginChannels else null
                // With no view model, viewModelOnClickAgree stays null and null is passed to the
                // checkbox.
                if (ViewModel != null) {
                    // read viewModel.onClickAgree(android.view.View)
                    var agreeListener = mViewModelOnClickAgreeAndroidViewViewOnClickListener
                    if (agreeListener == null) {
                        agreeListener = OnClickListenerImpl1()
                        mViewModelOnClickAgreeAndroidViewViewOnClickListener = agreeListener
                    }
                    viewModelOnClickAgree = agreeListener.setValue(ViewModel)
                }
                // A null collection leaves both flags false, which passes false to setVisible for
                // both login buttons below.
                if (viewModelLoginChannels != null) {
                    viewModelLoginChannelsContainsLoginChannelWECHAT =
                        viewModelLoginChannels.contains(LoginChannel.WECHAT)
                    viewModelLoginChannelsContainsLoginChannelQQ =
                        viewModelLoginChannels.contains(LoginChannel.QQ)
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                // read viewModel.appIcon
                val ViewModelOAppIconValue =
                    if (ViewModel != null) ViewModel.appIcon else null
                updateLiveDataRegistration(2, ViewModelOAppIconValue)
                // read viewModel.appIcon.getValue()
                ViewModelValueInt0 = ViewDataBinding.safeUnbox(ViewModelOAppIconValue?.value)
            }
            // The drawable branch uses slot 3, a separate registration of isAgree. safeUnbox turns
            // a null value into false.
            val checkboxFlags = dirtyFlags and 0x68L
            if (checkboxFlags != 0L) {
                // read viewModel.isAgree
                val ViewModelOIsAgreeValue =
                    if (ViewModel != null) ViewModel.isAgree else null
                updateLiveDataRegistration(3, ViewModelOIsAgreeValue)
                // read viewModel.isAgree.getValue()
                val isAgreeChecked = ViewDataBinding.safeUnbox(ViewModelOIsAgreeValue?.value)
                if (checkboxFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isAgreeChecked) 256L else 128L
                }
                val checkboxContext: Context
                val checkboxDrawableRes: Int
                // Example: isAgree true gives ic_login_agree_select; false or null gives
                // ic_login_agree_unselect.
                if (isAgreeChecked) {
                    checkboxContext = ivCheckbox.context
                    checkboxDrawableRes = R.drawable.ic_login_agree_select
                } else {
                    checkboxContext = ivCheckbox.context
                    checkboxDrawableRes = R.drawable.ic_login_agree_unselect
                }
                androidxAppCompatContentResAppCompatResourcesGetDrawableIvCheckboxContextViewModelValueBoolean1 =
                    AppCompatResources.getDrawable(checkboxContext, checkboxDrawableRes)
            }
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(appName, ViewModelValueString0)
        }
        // appIcon is used as a drawable resource id in imgLogo's context; safeUnbox yields 0 when
        // its value is null.
        if (dirtyFlags and 0x64L != 0L) {
            // app icon is a drawable resource id
            imgLogo.setImageDrawable(AppCompatResources.getDrawable(imgLogo.context, ViewModelValueInt0))
        }
        if (dirtyFlags and 0x68L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                ivCheckbox,
                androidxAppCompatContentResAppCompatResourcesGetDrawableIvCheckboxContextViewModelValueBoolean1
            )
        }
        if (dirtyFlags and 0x62L != 0L) {
            // tint the checkbox with the theme's primary color while agreed
            if (ViewModelValueBoolean1) {
                // Reads the theme's colorPrimary attribute, using the given default color when the
                // attribute is absent. Any error is printed and the tint is left unchanged.
                try {
                    val array = ivCheckbox.context.obtainStyledAttributes(intArrayOf(attr.colorPrimary))
                    ivCheckbox.imageTintList = ColorStateList.valueOf(array.getColor(0, -16711936))
                    array.recycle()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                // When not agreed, the tint is removed so the unselected drawable shows its own
                // colors.
                ivCheckbox.imageTintList = null
            }
        }
        // The checkbox click and the button visibility depend only on the view model object, so
        // they share the 0x60 mask.
        if (dirtyFlags and 0x60L != 0L) {
            BindingAdapters.setDebouncedClickListener(ivCheckbox, viewModelOnClickAgree)
            BindingAdapters.setVisible(
                qqLogin,
                viewModelLoginChannelsContainsLoginChannelQQ
            )
            BindingAdapters.setVisible(
                wechatLogin,
                viewModelLoginChannelsContainsLoginChannelWECHAT
            )
        }
        if (dirtyFlags and 0x50L != 0L) {
            BindingAdapters.setDebouncedClickListener(mboundView1, pageOnClickBack)
        }
        // The QQ and WeChat callbacks never change, so they are installed only on a full rebind.
        if (dirtyFlags and 0x40L != 0L) {
            BindingAdapters.setDebouncedClickListener(qqLogin, mCallback1)
            BindingAdapters.setDebouncedClickListener(wechatLogin, mCallback2)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Target page; setValue swaps it when the bound page changes.
         */
        private var value: WeChatLoginActivity? = null
        override fun onClick(arg0: View) {
            value!!.onClickBack(arg0)
        }

        /**
         * Returns null for a null page, so executeBindings passes null rather than this holder.
         */
        fun setValue(value: WeChatLoginActivity?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: WeChatLoginViewModel? = null
        override fun onClick(arg0: View) {
            // toggles the agreement state
            val isAgree = value!!.isAgree
            // Flips isAgree. Both observed isAgree slots then mark 0x2 and 0x8, which refreshes
            // the tint and the drawable.
            isAgree.value = !isAgree.value!!
        }

        /**
         * Returns null for a null view model, the same way OnClickListenerImpl.setValue does.
         */
        fun setValue(value: WeChatLoginViewModel?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps tv_user to index 7 of the bindings array, so mapBindings collects it even though it
         * has no binding expression.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_user, 7)
        }
    }
}

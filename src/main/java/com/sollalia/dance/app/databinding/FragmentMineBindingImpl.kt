/*
 * Binds the "mine" screen layout to a MineFragment page and a MineViewModel, pushing user,
 * membership and youth-mode state into views and wiring each tappable row to a page action.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, recomputes just the
 * values whose source bits are set, and writes those values to views. Bits 0x1 to 0x10 mark the
 * youth LiveData, the user LiveData, the page, the view model and a full invalidation. Ten small
 * listener classes hold the current page and run navigation, login, clipboard or dialog actions on
 * click.
 */
package com.sollalia.dance.app.databinding

import ads.AuditChecker
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.AppLaunchManager
import app.binding.BindingAdapters
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.StoreType
import com.galtalin.lib.module.mine.AhzxMineViewModel
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.web.WebPageFragment
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.anythink.nativead.api.ATNativeAdView
import com.sollalia.dance.app.module.mine.MineFragment
import com.sollalia.dance.app.module.mine.MineViewModel
import com.sollalia.dance.app.module.mine.collect.MyCollectFragment
import com.sollalia.dance.app.module.mine.download.MyDownloadFragment
import com.sollalia.dance.app.widget.SettingItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import app.net.ServerSettings
import dialog.DialogHelper
import listener.MineYouthDialogConfigurer
import login.LoginResultCallback
import navigation.IntentStarter
import settingitem.applyBackgroundColor
import settingitem.applyGoneImage
import settingitem.applyGoneLine
import settingitem.applyGoneRight
import settingitem.applyIcon
import settingitem.applyLineColor
import settingitem.applyTitle
import settingitem.applyTitleColor
import toast.ToastUtils
import com.sollalia.dance.app.R

/**
 * Receives the view array already filled by mapBindings. Slots 8, 16, 15, 18 and 17 go to the
 * superclass view fields. The 2 is the number of observable fields this binding registers, which
 * matches local ids 0 and 1 handled in onFieldChange.
 */
class FragmentMineBindingImpl private constructor (
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 2
    , os[8] as QMUIRoundButton
    , os[16] as ImageView
    , os[15] as ImageView
    , os[18] as ATNativeAdView
    , os[17] as TextView
) {

    /**
     * Public entry point. mapBindings fills 19 slots from the root, using sViewsWithIds for views
     * found by id. The private constructor's init block then casts the slots the superclass did
     * not take.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x10 before
     * any bind runs. Every read and write happens inside synchronized(this), so a setter and
     * executeBindings on different threads cannot drop each other's bits.
     */
    private var mDirtyFlags: Long = -1
    // views
    private val mboundView0: FrameLayout
    /**
     * Each mboundViewN is cast in init from array slot N of the same number. Slots 8 and 15
     * through 18 are not stored here because they feed the superclass fields.
     */
    private val mboundView1: LinearLayout
    private val mboundView10: SettingItem
    private val mboundView11: SettingItem
    private val mboundView12: SettingItem
    private val mboundView13: SettingItem
    private val mboundView14: LinearLayout
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView7: QMUIRoundRelativeLayout
    private val mboundView9: SettingItem
    // listeners
    private var mPageOnClickMyCollectAndroidViewViewOnClickListener: OnClickListenerImpl?=null

    /**
     * Each listener field is created on the first bind that has a non-null page and is then
     * reused. Later binds only retarget it through setValue, so a view's listener object stays the
     * same across page changes.
     */
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl1?=null

    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl2?=null

    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3?=null

    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl4?=null

    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5?=null

    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl6?=null

    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl7?=null

    private var mPageOnClickMyDownloadAndroidViewViewOnClickListener: OnClickListenerImpl8?=null

    private var mPageOnClickYouthAndroidViewViewOnClickListener: OnClickListenerImpl9?=null

    
    /**
     * Any set bit counts as pending work. Derived bits such as 0x40 never survive here, because
     * executeBindings zeroes the field before setting them on its local copy.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) { 
                return true;
            }
        }
        return false; 
    }

    /**
     * Overwrites the flags rather than ORing into them. The single bit 0x10 is enough because it
     * is inside every mask executeBindings tests (0x14, 0x19, 0x1a, 0x1b, 0x10), so a full pass
     * recomputes everything, including the one-time row setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10.toLong(); 
        }
        requestRebind(); 
    }

    /**
     * Dispatches on the local id that was given to updateLiveDataRegistration: 0 is the youth-flag
     * LiveData and 1 is the user LiveData. Any other id returns false, and no rebind follows.
     */
    public override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean {
        when (localFieldId) { 
            0 -> { 
                return onChangeViewModelOYouthFlag((`object` as MutableLiveData<Boolean>?), fieldId)
            }
            1 -> { 
                return onChangeViewModelOUser((`object` as MutableLiveData<LoginResp>?), fieldId)
            }
        }
        return false; 
    }
    /**
     * Only fieldId 0 marks the youth source dirty with bit 0x1 and returns true. Any other field
     * id leaves the flags alone and returns false.
     */
    private fun onChangeViewModelOYouthFlag(
        ViewModelOYouthFlag: MutableLiveData<Boolean>?,
        fieldId:Int
    ):Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1.toLong()
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule as the youth callback, but a change on fieldId 0 sets bit 0x2, which makes the
     * next pass redo the user-driven text, avatar and upgrade label.
     */
    private fun onChangeViewModelOUser(
        ViewModelOUser: MutableLiveData<LoginResp>?,
        fieldId:Int
    ):Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2.toLong()
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the page, sets bit 0x4 and requests a rebind. The page only feeds click listeners, so
     * the next pass rebuilds listeners (mask 0x14) and leaves text and images untouched.
     */
    override fun setPage(Page:MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4.toLong()
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x8 lies inside both 0x19 and 0x1a, so a new view model makes the next pass re-read and
     * re-register both LiveData sources. It lies outside 0x14, so listeners are not rebuilt.
     */
    override fun setViewModel(ViewModel:MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8.toLong()
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    
    /**
     * Ids 13 and 20 are the same ids the two setters pass to notifyPropertyChanged. A value of the
     * wrong type fails the cast. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean  {
        when (variableId) {
            13 -> {
                setPage(variable as MineFragment?)
            }
            20 -> {
                setViewModel(variable as MineViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives while views are
     * being written sets fresh bits for the next pass. Example: after only setViewModel the
     * snapshot is 0x8. 0x8 and 0x14 is 0, so listeners stay. 0x8 and 0x19, and 0x8 and 0x1a, are
     * both non-zero, so the youth and user sections run. The 0x10 row setup is skipped.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0.toLong()
        }
        var pageOnClickMyCollectAndroidViewViewOnClickListener:OnClickListenerImpl? = null
        var pageOnClickVipAndroidViewViewOnClickListener:OnClickListenerImpl1? = null
        var vipTextTernaryValue:String? = null
        var pageOnClickPolicyAndroidViewViewOnClickListener:OnClickListenerImpl2? = null
        var pageOnClickLoginAndroidViewViewOnClickListener:OnClickListenerImpl3? = null
        var pageOnClickContactAndroidViewViewOnClickListener:OnClickListenerImpl4? = null
        var userExpireTimeJavaLangStringNullTextView118 = false
        var vmOUserGetValue:LoginResp? = null
        var pageOnClickAccountSettingAndroidViewViewOnClickListener:OnClickListenerImpl5? = null
        var viewModelOYouthFlagGetValueTernaryValue:Drawable? = null
        var pageOnClickAgreementAndroidViewViewOnClickListener:OnClickListenerImpl6? = null
        var expireTimeJavaLangStringNull:String? = null
        var pageOnClickFeedbackAndroidViewViewOnClickListener:OnClickListenerImpl7? = null
        var viewModelOYouthFlagGetValue = false
        var pageOnClickMyDownloadAndroidViewViewOnClickListener:OnClickListenerImpl8? = null
        var faceUrl:String? = null
        var pageOnClickYouthAndroidViewViewOnClickListener:OnClickListenerImpl9? = null
        var vmOUserGetValueJavaLangObjectNull = false
        var userMStatus:Boolean? = null
        // Both fields are read once into locals, so the whole pass works from one page and one
        // view model even if a setter runs meanwhile.
        val page = this.mPage
        val viewModel = this.mViewModel

        // Mask 0x14 means the page changed or a full invalidation. If the page is null, every
        // local listener stays null and null is handed to each view further down.
        if ((dirtyFlags and 0x14.toLong()) != 0.toLong()) {
            if(page != null) {
                    if (mPageOnClickMyCollectAndroidViewViewOnClickListener == null) {
                            mPageOnClickMyCollectAndroidViewViewOnClickListener = OnClickListenerImpl()
                    }
                    // setValue returns the same instance for a non-null page, so the local and the
                    // field refer to one object.
                    pageOnClickMyCollectAndroidViewViewOnClickListener = mPageOnClickMyCollectAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickVipAndroidViewViewOnClickListener == null) {
                            mPageOnClickVipAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    }
                    pageOnClickVipAndroidViewViewOnClickListener = mPageOnClickVipAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickPolicyAndroidViewViewOnClickListener == null) {
                            mPageOnClickPolicyAndroidViewViewOnClickListener = OnClickListenerImpl2()
                    }
                    pageOnClickPolicyAndroidViewViewOnClickListener = mPageOnClickPolicyAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                            mPageOnClickLoginAndroidViewViewOnClickListener = OnClickListenerImpl3()
                    }
                    pageOnClickLoginAndroidViewViewOnClickListener = mPageOnClickLoginAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                            mPageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl4()
                    }
                    pageOnClickContactAndroidViewViewOnClickListener = mPageOnClickContactAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                            mPageOnClickAccountSettingAndroidViewViewOnClickListener = OnClickListenerImpl5()
                    }
                    pageOnClickAccountSettingAndroidViewViewOnClickListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickAgreementAndroidViewViewOnClickListener == null) {
                            mPageOnClickAgreementAndroidViewViewOnClickListener = OnClickListenerImpl6()
                    }
                    pageOnClickAgreementAndroidViewViewOnClickListener = mPageOnClickAgreementAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                            mPageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl7()
                    }
                    pageOnClickFeedbackAndroidViewViewOnClickListener = mPageOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickMyDownloadAndroidViewViewOnClickListener == null) {
                            mPageOnClickMyDownloadAndroidViewViewOnClickListener = OnClickListenerImpl8()
                    }
                    pageOnClickMyDownloadAndroidViewViewOnClickListener = mPageOnClickMyDownloadAndroidViewViewOnClickListener!!.setValue(page)
            }
            if(page != null) {
                    if (mPageOnClickYouthAndroidViewViewOnClickListener == null) {
                            mPageOnClickYouthAndroidViewViewOnClickListener = OnClickListenerImpl9()
                    }
                    pageOnClickYouthAndroidViewViewOnClickListener = mPageOnClickYouthAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        // 0x1b covers both LiveData bits, the view model bit and 0x10. Each inner section then
        // checks its own narrower mask.
        if ((dirtyFlags and 0x1b.toLong()) != 0.toLong()) {
            if ((dirtyFlags and 0x19.toLong()) != 0.toLong()) {

                    // read viewModel.oYouthFlag
                    val viewModelOYouthFlag = if (viewModel != null) viewModel.oYouthFlag else null
                    // Points the observer for local id 0 at the current youth LiveData, so later
                    // value changes arrive through onFieldChange. A null LiveData or null value
                    // unboxes to false in the next step.
                    updateLiveDataRegistration(0, viewModelOYouthFlag)

                    // read viewModel.oYouthFlag.getValue()
                    viewModelOYouthFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(if (viewModelOYouthFlag != null) viewModelOYouthFlag.value else null)
                // Records the flag's direction in the local copy: 0x1000 for on and 0x800 for off.
                // Neither bit is read again in this pass.
                if((dirtyFlags and 0x19.toLong()) != 0.toLong()) {
                    if(viewModelOYouthFlagGetValue) {
                            dirtyFlags = dirtyFlags or 0x1000.toLong()
                    } else {
                            dirtyFlags = dirtyFlags or 0x800.toLong()
                    }
                }

                    // A missing view model and a null value both give false here, so the
                    // closed-switch drawable is shown in either case.
                    viewModelOYouthFlagGetValueTernaryValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitchYouth.context, if (viewModelOYouthFlagGetValue) R.drawable.ic_youth_switch_open else R.drawable.ic_youth_switch_close)
            }
            if ((dirtyFlags and 0x1a.toLong()) != 0.toLong()) {

                    // read viewModel.oUser
                    val viewModelOUser = if (viewModel != null) viewModel.userInfo else null
                    // Local id 1 tracks viewModel.userInfo, so changes to it arrive through
                    // onFieldChange as id 1 and set bit 0x2.
                    updateLiveDataRegistration(1, viewModelOUser)

                    // read viewModel.oUser.getValue()
                    vmOUserGetValue = if (viewModelOUser != null) viewModelOUser.value else null

                    vmOUserGetValueJavaLangObjectNull = vmOUserGetValue == null
                // 0x100 marks no user and 0x80 marks a user present. Only 0x80 is consulted later,
                // and only to read the nickname.
                if((dirtyFlags and 0x1a.toLong()) != 0.toLong()) {
                    if(vmOUserGetValueJavaLangObjectNull) {
                            dirtyFlags = dirtyFlags or 0x100.toLong()
                    } else {
                            dirtyFlags = dirtyFlags or 0x80.toLong()
                    }
                }

                    // With no user, faceUrl, mStatus and expireTime all stay null. The later steps
                    // turn that into the default avatar, the not-upgraded label and the welcome
                    // line.
                    if (vmOUserGetValue != null) {
                        faceUrl = vmOUserGetValue.faceUrl
                        userMStatus = vmOUserGetValue.mStatus
                        expireTimeJavaLangStringNull = vmOUserGetValue.expireTime
                    }
                    // A null mStatus unboxes to false, so an unknown status is treated the same as
                    // not upgraded.
                    val userMStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(userMStatus)
                    userExpireTimeJavaLangStringNullTextView118 = expireTimeJavaLangStringNull == null
                if ((dirtyFlags and 0x1a.toLong()) != 0.toLong()) {
                    if(userMStatusSafeUnbox) {
                            dirtyFlags = dirtyFlags or 0x400.toLong()
                    } else {
                            dirtyFlags = dirtyFlags or 0x200.toLong()
                    }
                }
                // Of this pair, only 0x40 (expiry time present) is read later, where it gates the
                // prefixed expiry text.
                if ((dirtyFlags and 0x1a.toLong()) != 0.toLong()) {
                    if(userExpireTimeJavaLangStringNullTextView118) {
                            dirtyFlags = dirtyFlags or 0x20.toLong()
                    } else {
                            dirtyFlags = dirtyFlags or 0x40.toLong()
                    }
                }

                    // read viewModel.oUser.getValue().getMStatus() ? "已升级" : "去升级"
                    vipTextTernaryValue = if (userMStatusSafeUnbox) "已升级" else "去升级"
            }
        }

        // Example: expireTime "X" sets 0x40, and the text becomes the prefix followed by "X". A
        // null expireTime sets 0x20 instead, so this yields null and the fallback below replaces
        // it.
        var expireText: String? = if ((dirtyFlags and 0x40.toLong()) != 0.toLong()) {
                  // read ("会员到期时间: " + viewModel.oUser.getValue().getExpireTime())
                  "会员到期时间: " + expireTimeJavaLangStringNull
                 } else {
                  null
                 }
        var nicknameText: String? = if ((dirtyFlags and 0x80.toLong()) != 0.toLong() && vmOUserGetValue != null) {
                  vmOUserGetValue.nickname
                 } else {
                  null
                 }
        // Fallbacks: a null expiry shows the welcome line and a null user shows the login prompt.
        // Example: a logged-out user leaves vmOUserGetValue null, so expireTime is also null. Both
        // fallbacks apply, and the upgrade label is "去升级". When 0x1a is clear, both texts are
        // nulled, but they are unused because the write below checks the same mask.
        if ((dirtyFlags and 0x1a.toLong()) != 0.toLong()) {
            if(userExpireTimeJavaLangStringNullTextView118) {
                expireText = "欢迎来到最爱广场舞！";
            }
            if(vmOUserGetValueJavaLangObjectNull) {
                nicknameText = "立即登录";
            }
        } else {
            expireText = null
            nicknameText = null
        }
        if ((dirtyFlags and 0x1a.toLong()) != 0.toLong()) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOpenVip, vipTextTernaryValue)
            // Passes faceUrl and the ic_mine_face_def drawable together to the shared adapter, so
            // a null faceUrl still reaches it alongside the default.
            BindingAdapters.setImageSrc(this.mboundView2, faceUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.context, R.drawable.ic_mine_face_def))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nicknameText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expireText)
        }
        // Pairing of views and listeners: btnOpenVip launches the login activity, row 1 starts the
        // WeChat/QQ login, rows 9 and 10 open the agreement and privacy pages, 11 opens feedback,
        // 12 copies the contact address, 13 opens account settings, 14 opens the youth dialog, and
        // 5 and 6 open downloads and collections.
        if ((dirtyFlags and 0x14.toLong()) != 0.toLong()) {
            BindingAdapters.setDebouncedClickListener(this.btnOpenVip, pageOnClickVipAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView1, pageOnClickLoginAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView10, pageOnClickPolicyAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView11, pageOnClickFeedbackAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView12, pageOnClickContactAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView13, pageOnClickAccountSettingAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView14, pageOnClickYouthAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView5, pageOnClickMyDownloadAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView6, pageOnClickMyCollectAndroidViewViewOnClickListener)
            BindingAdapters.setDebouncedClickListener(this.mboundView9, pageOnClickAgreementAndroidViewViewOnClickListener)
        }
        // Only the youth source, the view model or a full invalidation replaces the switch image.
        // A user change alone leaves it untouched.
        if ((dirtyFlags and 0x19.toLong()) != 0.toLong()) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitchYouth, viewModelOYouthFlagGetValueTernaryValue)
        }
        // Runs only when 0x10 is set, which happens on the first bind and after each
        // invalidateAll. The icons, titles and colours of rows 9 to 13 are therefore never
        // refreshed by page, view model or LiveData changes. The same applies to the two
        // visibilities below, which read AuditChecker only at this moment: row 14 follows
        // isAuditing() and mboundView7 follows isAppOnline().
        if ((dirtyFlags and 0x10.toLong()) != 0.toLong()) {
            applyBackgroundColor(this.mboundView10, (android.graphics.Color.parseColor("#00000000")))
            applyGoneImage(this.mboundView10)
            applyGoneLine(this.mboundView10)
            applyGoneRight(this.mboundView10)
            applyIcon(this.mboundView10, R.drawable.ic_mine_menu_02)
            applyLineColor(this.mboundView10, (android.graphics.Color.parseColor("#FFFFFFFF")))
            applyTitle(this.mboundView10, "隐私协议")
            applyTitleColor(this.mboundView10, (android.graphics.Color.parseColor("#FF000000")))
            applyBackgroundColor(this.mboundView11, (android.graphics.Color.parseColor("#00000000")))
            applyGoneImage(this.mboundView11)
            applyGoneLine(this.mboundView11)
            applyGoneRight(this.mboundView11)
            applyIcon(this.mboundView11, R.drawable.ic_mine_menu_03)
            applyLineColor(this.mboundView11, (android.graphics.Color.parseColor("#FFFFFFFF")))
            applyTitle(this.mboundView11, "意见反馈")
            applyTitleColor(this.mboundView11, (android.graphics.Color.parseColor("#FF000000")))
            applyBackgroundColor(this.mboundView12, (android.graphics.Color.parseColor("#00000000")))
            applyGoneImage(this.mboundView12)
            applyGoneLine(this.mboundView12)
            applyGoneRight(this.mboundView12)
            applyIcon(this.mboundView12, R.drawable.ic_mine_menu_04)
            applyLineColor(this.mboundView12, (android.graphics.Color.parseColor("#FFFFFFFF")))
            applyTitle(this.mboundView12, "联系我们")
            applyTitleColor(this.mboundView12, (android.graphics.Color.parseColor("#FF000000")))
            applyBackgroundColor(this.mboundView13, (android.graphics.Color.parseColor("#00000000")))
            applyGoneImage(this.mboundView13)
            applyGoneLine(this.mboundView13)
            applyGoneRight(this.mboundView13)
            applyIcon(this.mboundView13, R.drawable.ic_mine_menu_05)
            applyLineColor(this.mboundView13, (android.graphics.Color.parseColor("#FFFFFFFF")))
            applyTitle(this.mboundView13, "账号设置")
            applyTitleColor(this.mboundView13, (android.graphics.Color.parseColor("#FF000000")))
            BindingAdapters.setVisible(this.mboundView14, AuditChecker.isAuditing())
            BindingAdapters.setVisible(this.mboundView7, AuditChecker.isAppOnline())
            applyBackgroundColor(this.mboundView9, (android.graphics.Color.parseColor("#00000000")))
            applyGoneImage(this.mboundView9)
            applyGoneLine(this.mboundView9)
            applyGoneRight(this.mboundView9)
            applyIcon(this.mboundView9, R.drawable.ic_mine_menu_01)
            applyLineColor(this.mboundView9, (android.graphics.Color.parseColor("#FFFFFFFF")))
            applyTitle(this.mboundView9, "用户协议")
            applyTitleColor(this.mboundView9, (android.graphics.Color.parseColor("#FF000000")))
        }
    }
    // Listener Stub Implementations
    public class OnClickListenerImpl : View.OnClickListener {

        /**
         * Returns null for a null page, so the view receives no listener. This is why onClick can
         * use value!!: it can only fire after setValue got a non-null page. The same pattern holds
         * in all ten listener classes.
         */
        public fun setValue(value:MineFragment?):OnClickListenerImpl?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        /**
         * Opens MyCollectFragment through an IntentStarter built on the stored page.
         */
        override fun onClick(arg0:View):Unit{
            IntentStarter(value!!).start(MyCollectFragment::class.java)
        }
    }
    /**
     * Attached to btnOpenVip, yet its click goes to the login activity rather than any other
     * screen.
     */
    public class OnClickListenerImpl1 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl1?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        /**
         * Passes the page's loginObserverLazy value, its context and a LoginResultCallback
         * wrapping the page. requireContext throws if the fragment is no longer attached.
         */
        override fun onClick(arg0:View):Unit{
            val value = this.value!!
            AhzxLoginActivity.launchLogin(value.loginObserverLazy.value, value.requireContext(), LoginResultCallback(value))
        }
    }
    public class OnClickListenerImpl2 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl2?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        override fun onClick(arg0:View):Unit{
            // Opens the web page for ServerSettings.secretLinkUrl on top of the page, with the
            // privacy-policy title.
            WebPageFragment.Companion.start(value!!, ServerSettings.secretLinkUrl, "隐私政策")
        }
    }
    public class OnClickListenerImpl3 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl3?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        /**
         * Does nothing when AppLaunchManager already reports a login. Otherwise it starts the
         * login screen offering the WECHAT and QQ channels, in that order.
         */
        override fun onClick(arg0:View):Unit{
            val value = this.value!!
            if (!AppLaunchManager.isLoggedIn(value.requireContext())) {
                WeChatLoginActivity.startLogin(value, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
            }
        }
    }
    public class OnClickListenerImpl4 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl4?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        /**
         * Only the NBJY store type has an address. Any other store type reaches the throw before
         * the clipboard is touched, so no toast appears. The clip label is "code", and the toast
         * confirms the copy.
         */
        override fun onClick(arg0:View):Unit{
            val value = this.value!!
            val storeType = AppLaunchManager.appState.storeType
            val email = when (storeType) {
                StoreType.NBJY -> "support-one@mail.example"
                else -> throw NoWhenBranchMatchedException()
            }
            val context = value.requireContext()
            (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", email))
            ToastUtils.show(value, "已复制邮箱地址")
        }
    }
    public class OnClickListenerImpl5 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl5?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        /**
         * A null stored login response shows the not-logged-in toast and navigates nowhere. Any
         * stored response opens AccountSettingFragment.
         */
        override fun onClick(arg0:View):Unit{
            val value = this.value!!
            if(AppLaunchManager.readLoginResp(value.requireContext()) == null){
                ToastUtils.show(value,"未登录")
            }else IntentStarter(value).start(AccountSettingFragment::class.java)
        }
    }
    public class OnClickListenerImpl6 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl6?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        override fun onClick(arg0:View):Unit{
            // Same web-page start as the privacy listener, but with ServerSettings.userLinkUrl and
            // the user-agreement title.
            WebPageFragment.Companion.start(value!!, ServerSettings.userLinkUrl, "用户协议")
        }
    }
    public class OnClickListenerImpl7 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl7?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        override fun onClick(arg0:View):Unit{
            // Opens FeedbackFragment through IntentStarter on the stored page.
            IntentStarter(value!!).start(FeedbackFragment::class.java)
        }
    }
    public class OnClickListenerImpl8 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl8?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        override fun onClick(arg0:View):Unit{
            // Opens MyDownloadFragment through IntentStarter on the stored page.
            IntentStarter(value!!).start(MyDownloadFragment::class.java)
        }
    }
    public class OnClickListenerImpl9 : View.OnClickListener {

        public fun setValue(value:MineFragment?):OnClickListenerImpl9?{
            this.value = value;
            return  if (value == null) null else this;
        }
        private var value:MineFragment? = null
        override fun onClick(arg0:View):Unit{
            // Builds the dialog from a MineYouthDialogConfigurer for the page and shows it on the
            // hosting activity. requireActivity throws if the fragment is detached.
            val value = this.value!!
            DialogHelper.bindDialog(MineYouthDialogConfigurer(value)).showSafely(value.requireActivity())
        }
    }
companion object {
    /**
     * There are no included layouts. Only three views are looked up by id, and they land in slots
     * 16 to 18, which the superclass constructor call reads.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        sViewsWithIds.put(R.id.img, 16)
        sViewsWithIds.put(R.id.tv_info, 17)
        sViewsWithIds.put(R.id.nativeAdView, 18)
    }
}
    /**
     * Casts the remaining slots and clears their tags once mapBindings has read them. setRootTag
     * then ties the root to this binding. invalidateAll must come last, because the first bind it
     * requests writes to every view field assigned above.
     */
    init{
        this.btnOpenVip.setTag(null);
        this.ivSwitchYouth.setTag(null);
        this.mboundView0 = os[0] as FrameLayout
        this.mboundView0.setTag(null);
        this.mboundView1 = os[1] as LinearLayout
        this.mboundView1.setTag(null);
        this.mboundView10 = os[10] as SettingItem
        this.mboundView10.setTag(null);
        this.mboundView11 = os[11] as SettingItem
        this.mboundView11.setTag(null);
        this.mboundView12 = os[12] as SettingItem
        this.mboundView12.setTag(null);
        this.mboundView13 = os[13] as SettingItem
        this.mboundView13.setTag(null);
        this.mboundView14 = os[14] as LinearLayout
        this.mboundView14.setTag(null);
        this.mboundView2 = os[2] as QMUIRadiusImageView
        this.mboundView2.setTag(null);
        this.mboundView3 = os[3] as TextView
        this.mboundView3.setTag(null);
        this.mboundView4 = os[4] as TextView
        this.mboundView4.setTag(null);
        this.mboundView5 = os[5] as LinearLayout
        this.mboundView5.setTag(null);
        this.mboundView6 = os[6] as LinearLayout
        this.mboundView6.setTag(null);
        this.mboundView7 = os[7] as QMUIRoundRelativeLayout
        this.mboundView7.setTag(null);
        this.mboundView9 = os[9] as SettingItem
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

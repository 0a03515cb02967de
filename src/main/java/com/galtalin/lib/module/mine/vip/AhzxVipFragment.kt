/*
 * Base fragment for a membership purchase screen, with subclasses supplying the agreement text
 * view, the goods RecyclerView, the item layout and the binding variable id. In onActivityCreated
 * it attaches the login result observer, builds the agreement link text and installs a
 * single-layout adapter. It then loads product info on an IO coroutine and routes success or error
 * through helper coroutines into the view model, whose onLoadResult callback either submits the
 * goods list or shows a toast and finishes. The companion lets other screens open a VIP fragment
 * for a result and get a success or failure callback through VipResultLauncherLifecycleObserver.
 */
package com.galtalin.lib.module.mine.vip

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.arch.list.SimpleItemCallback
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.widget.GridSpacingItemDecoration
import com.galtalin.lib.R
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import agreement.AgreementTextBuilder
import app.AhzxApplication
import app.AppLaunchManager
import app.koin.inject.KoinInjection
import logging.Logger
import util.DimenUtils
import toast.ToastUtils
import vip.purchase.GoodSelectListener
import vip.purchase.LoadGoodListErrorCoroutine
import vip.purchase.LoadProductInfosCoroutine
import vip.purchase.ProcessGoodListCoroutine
import vip.purchase.PurchaseClickAction

abstract class AhzxVipFragment<VB : ViewBinding, VM : AhzxVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract val agreementUrl: String?

    /** 全局主色（颜色值），子类可覆盖 */
    @get:ColorInt
    open val accentColor: Int
        get() = requireContext().getColor(R.color.colorAccent)


    /**
     * Holds at most one pending pair of callbacks; the observer must be added to a lifecycle and
     * reach onCreate before launchVipIfNeeded reads mGetResultLauncher, or the lateinit access
     * throws.
     */
    class VipResultLauncherLifecycleObserver(val mActivityResultRegistry: ActivityResultRegistry) :
        DefaultLifecycleObserver {

        var successCallback: (() -> Unit)? = null

        var failureCallback: (() -> Unit)? = null

        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            // The registry key embeds the owner's string form, so different owners register under
            // different keys.
            mGetResultLauncher = mActivityResultRegistry.register(
                "AhzxVipFragment$owner", owner,
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // Only RESULT_OK counts as success, which is what finishWithResult sets; a
                    // cancelled or back-pressed screen runs failureCallback.
                    successCallback?.invoke()
                } else {
                    failureCallback?.invoke()
                }
                // Both callbacks are cleared after any result, which reopens launchVipIfNeeded for
                // the next request.
                successCallback = null
                failureCallback = null
            }
        }

    }

    companion object {
        /**
         * 非会员时提示并打开开通会员页面，开通结果通过 [VipResultLauncherLifecycleObserver] 回调；
         * 已是会员则直接执行 successCallback
         */
        fun launchVipIfNeeded(
            vipResultLauncherLifecycleObserver: VipResultLauncherLifecycleObserver,
            context: Context,
            fragmentClazz: Class<*>,
            tip: String? = "该功能需要会员",
            failureCallback: (() -> Unit)? = null,
            successCallback: () -> Unit
        ) {
            if (!AppLaunchManager.isVipMember(context)) {
                if (tip != null) {
                    ToastUtils.show(context, tip)
                }
                // A non-null successCallback means an earlier launch is still awaiting its result,
                // so this request is only logged and its callbacks are dropped instead of
                // replacing the pending ones.
                if (vipResultLauncherLifecycleObserver.successCallback != null) {
                    Logger.log("please wait for the topup result")
                } else {
                    vipResultLauncherLifecycleObserver.successCallback = successCallback
                    vipResultLauncherLifecycleObserver.failureCallback = failureCallback
                    val launcher = vipResultLauncherLifecycleObserver.mGetResultLauncher
                    val intent = Intent(context, FragmentContainActivity::class.java)
                    intent.putExtra("INTENT_FRAGMENT_NAME", fragmentClazz.name)
                    launcher.launch(intent)
                }
            } else {
                // Members skip the toast and the launch, and the callback runs synchronously.
                successCallback()
            }
        }
    }

    /**
     * Lazy because requireActivity() needs an attached fragment; it is first created in
     * onActivityCreated, where it is also added to the lifecycle.
     */
    private val resultObserver by lazy {
        AhzxLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    open fun purchase(view: View) {
        // Purchase goes through the login flow, handing it a PurchaseClickAction built from this
        // fragment.
        AhzxLoginActivity.launchLogin(resultObserver, requireContext(), PurchaseClickAction(this))
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(resultObserver)


        //服务协议，纯代码配置
        getAgreementTextView()?.apply {
            // With a null URL the text view is left untouched; the link is clickable only because
            // LinkMovementMethod is set.
            val url = agreementUrl ?: return@apply
            movementMethod = LinkMovementMethod.getInstance()
            // Clearing first keeps a repeated onActivityCreated from appending the text twice.
            text = ""
            append("支付即同意")
            append(
                AgreementTextBuilder.buildLinkText(
                    requireContext(),
                    text = "《服务协议》",
                    url = url,
                    color = accentColor,
                )
            )
        }

        getGoodRecyclerView()?.apply {
            // Both hooks must return non-null before spacing and the adapter are installed, and
            // every item uses the same layout.
            val itemVariableId = getItemVariableId() ?: return@apply
            val layoutRes = getItemLayoutRes() ?: return@apply
            addGridSpacing(this)
            val diffUtil = SimpleItemCallback<GoodInfo>()
            val listener = GoodSelectListener(this@AhzxVipFragment, this)
            adapter = object : CommonAdapter<GoodInfo>(diffUtil, itemVariableId, clickListener = listener) {
                override fun getItemLayoutId(position: Int): Int {
                    return layoutRes
                }
            }
        }

        viewModel.onRetry = {
            finish()
        }

        //加载商品信息
        val model = viewModel
        val application = KoinInjection.inject(Application::class.java).value as AhzxApplication
        // The loaded value is cast to List<GoodInfo>? before processing; errors go to
        // LoadGoodListErrorCoroutine.
        model.launchOnIoWithState(block = { LoadProductInfosCoroutine(model, application).run() })
            .onSuccess { ProcessGoodListCoroutine(model).run(it as List<GoodInfo>?) }
            .onError { LoadGoodListErrorCoroutine(model).run(it) }

        // True submits viewModel.goodList to the adapter; false shows a toast and closes the
        // screen; nothing happens without a RecyclerView.
        viewModel.onLoadResult = { isOk ->
            getGoodRecyclerView()?.let { recyclerView ->
                if (isOk) {  //UI put data
                    (recyclerView.adapter as CommonAdapter<GoodInfo>).submitList(viewModel.goodList)
                } else {
                    ToastUtils.show(this, "加载商品信息失败，请稍后再试")
                    finish()
                }
            }
        }
    }

    /**
     * 获取支付协议文本控件（用于设置点击事件/富文本）
     * 有该控件时才会显示，返回 null 则不显示
     */
    abstract fun getAgreementTextView(): TextView?

    abstract fun getGoodRecyclerView(): RecyclerView?

    @LayoutRes
    abstract fun getItemLayoutRes(): Int?

    abstract fun getItemVariableId(): Int?

    fun finishWithResult() {
        // Nothing is set when the activity is gone or already finishing, so no result reaches the
        // caller.
        activity.let {
            if (it == null || it.isFinishing) {
                Logger.log("IntentUtils activity is null or is finishing")
            } else {
                it.setResult(android.app.Activity.RESULT_OK)
                it.finish()
            }
        }
    }


    /**
     * Adds 25 dp of grid spacing, converted to pixels; subclasses can override to change or drop
     * it.
     */
    open fun addGridSpacing(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DimenUtils.dp2px(
                    requireContext(),
                    25
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
    }
}

/*
 * Base login screen: it sets up the window, gives the view model the app's name and icon, and
 * installs the view model's callbacks. A channel pick without prior consent opens the agreement
 * sheet before logging in. A result either posts UserLoginEvent and finishes with RESULT_OK, or
 * shows a toast and finishes with RESULT_CANCELED. Callers start the screen through
 * LoginHelper.launchLogin, which launches through a LoginResultLauncherLifecycleObserver. That
 * observer must already have received onCreate from its lifecycle, because its launcher is created
 * there.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.AppLaunchManager
import app.QqLoginResultHandler
import org.greenrobot.eventbus.EventBus
import wechatlogin.AgreementSheet
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.lib.data.bean.LoginChannel
import app.koin.inject.KoinInjection
import event.UserLoginEvent
import app.net.ServerSettings
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import agreement.AgreementTextBuilder
import util.ActivityInitializer
import toast.ToastUtils

abstract class AhzxLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {


    /**
     * The view model gets the intent extras and reads login_channel_list from them with !!, so
     * every intent that starts this screen must carry that list.
     */
    override val viewModel: WeChatLoginViewModel by viewModel { parametersOf(intent.extras) }

    @CallSuper
    override fun onInit(savedInstanceState: Bundle?) {
        ActivityInitializer.initWindow(this)
        ActivityInitializer.initSystemBars(this)
        mViewBinding.lifecycleOwner = this

        // If the label lookup throws, the app name falls back to an empty string.
        viewModel.appName.value = try {//应用名称
            @Suppress("DEPRECATION") val appInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            appInfo.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        viewModel.appIcon.value = applicationInfo.icon

        // The view model calls this when a channel is picked before consent; accepting the sheet
        // sets isAgree, so later picks log in without the sheet.
        viewModel.onLoginRequest = { isWechat ->
            AgreementSheet().showBottomAgreement(this) {
                viewModel.isAgree.value = true
                viewModel.login(isWechat)
            }
        }

        viewModel.onLoginResult = { success, resultBean, errorCode, message ->
            if (success) {
                EventBus.getDefault().post(UserLoginEvent())
                // This guard keeps setResult and finish from running on an activity that is
                // already finishing.
                if (!isFinishing) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Logger.info("IntentUtils activity is null or is finishing")
                }
            } else {

                // Codes 10001, 10002 and 10003 each get their own text; any other code, null
                // included, gets the generic failure text.
                ToastUtils.show(
                    this@AhzxLoginActivity, when (errorCode) {
                        10001 -> "登录插件未注册"
                        10002 -> "请先安装应用"
                        10003 -> "取消登录"
                        else -> "登录失败，请稍后再试"
                    }
                )

                if (!isFinishing) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else {
                    Logger.info("IntentUtils activity is null or is finishing")
                }
            }
        }

        // With no QQ plugin registered, the callback is invoked at once as a failure with code
        // 10001.
        viewModel.onQqLoginRequest = {
            val callback = QqLoginCallback(this@AhzxLoginActivity)
            val application = KoinInjection.inject<Application>(Application::class.java).value
            AppLaunchManager.qqLoginPlugin?.login(
                this@AhzxLoginActivity, QqLoginResultHandler(callback, application)
            ) ?: callback.invoke(
                false, null, 10001, "please register qq plugin first!!!"
            )
        }


        //设置协议链接
        getAgreementView().apply {
            // The link spans appended below only react to taps when this movement method is set.
            movementMethod = LinkMovementMethod.getInstance()
            // Clearing first keeps the agreement text from being appended twice if onInit runs
            // again.
            text = ""
            append("我已阅读并同意")
            append(
                AgreementTextBuilder.buildLinkText(
                    this@AhzxLoginActivity, "《用户协议》", ServerSettings.userLinkUrl, null
                )
            )
            append("和")
            append(
                AgreementTextBuilder.buildLinkText(
                    this@AhzxLoginActivity, "《隐私政策》", ServerSettings.secretLinkUrl, null
                )
            )
        }
    }

    /**
     * Subclasses return the TextView for the agreement text; it is read during onInit, so the view
     * must already be bound.
     */
    abstract fun getAgreementView(): TextView


    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLaunchManager.qqLoginPlugin?.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }

    fun useDefaultStatusBar(): Boolean = false


    /**
     * Registers the launcher in onCreate, which is before the owner reaches STARTED as the
     * registry requires. The key includes the owner's toString so each owner gets its own
     * registration.
     */
    class LoginResultLauncherLifecycleObserver(val mActivityResultRegistry: ActivityResultRegistry) :
        DefaultLifecycleObserver {
        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>
        var successCallback: (() -> Unit)? = null
        var cancelCallback: (() -> Unit)? = null
        override fun onCreate(owner: LifecycleOwner) {
            mGetResultLauncher = mActivityResultRegistry.register(
                "AhzxLoginActivity$owner", owner, ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    successCallback?.invoke()
                } else {
                    cancelCallback?.invoke()
                }
                // Clearing both callbacks ends the pending request; _startLogin treats a non-null
                // successCallback as a login still in progress.
                successCallback = null
                cancelCallback = null
            }
        }
    }


    companion object LoginHelper {

        /**
         * If the user is already logged in, successCallback runs at once and no toast is shown.
         * Otherwise the optional message is shown and the proxy's login class, or
         * WeChatLoginActivity, is launched with both channels.
         */
        fun launchLogin(
            loginResultLauncherLifecycleObserver: LoginResultLauncherLifecycleObserver,
            context: Context,
            successCallback: () -> Unit,
            message: String? = "请登录后使用该功能~",
        ) {
            if (!AppLaunchManager.isLoggedIn(context)) {
                message?.let {
                    ToastUtils.show(context, it)
                }
                val clazz: Class<*> =
                    AppLaunchManager.appState.loginActivityProxy?.getLoginActivityClass()
                        ?: WeChatLoginActivity::class.java


                val loginTypeList: List<LoginChannel> =
                    listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                _startLogin(loginResultLauncherLifecycleObserver, context, clazz, loginTypeList, successCallback)
            } else {
                successCallback()
            }
        }

        private fun _startLogin(
            observer: LoginResultLauncherLifecycleObserver,
            context: Context,
            loginClass: Class<*>,
            loginTypeList: List<LoginChannel>,
            successCallback: () -> Unit
        ) {
            // An empty channel list throws instead of opening a screen with nothing to choose.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // A second request made while one is pending is dropped, and its callback is never
            // invoked.
            if (observer.successCallback != null) {
                Logger.info("please wait for the login result")
                return
            }
            observer.successCallback = successCallback
            observer.cancelCallback = null
            val intent = Intent(context, loginClass).apply {
                putStringArrayListExtra(
                    "login_channel_list", ArrayList(loginTypeList.map { it.name })
                )
            }

            // mGetResultLauncher is lateinit, so this throws if the observer has not yet received
            // onCreate.
            observer.mGetResultLauncher.launch(intent)


        }

    }

}

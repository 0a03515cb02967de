/*
 * Holds the login screen's state: the agreement flag, the app name and icon, and the channel list
 * built from the intent extras. The hosting activity installs onLoginRequest, onQqLoginRequest and
 * onLoginResult. onLoginChannelSelected either logs in at once or asks the activity for consent
 * first. login sends WeChat straight to the registered plugin and QQ through the activity's hook.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Application
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import app.AhzxApplication
import app.AppLaunchManager
import app.WxTokenResultHandler
import wechatlogin.WeChatLoginResultCallback
import wechatlogin.WeChatLoginRetryCallback
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import app.koin.inject.KoinInjection
import logging.Logger

open class WeChatLoginViewModel(app: Application, bundle: Bundle) : BaseViewModel(app) {


    var onLoginRequest: ((Boolean) -> Unit)? = null
    var onQqLoginRequest: ((() -> Unit) -> Unit)? = null
    var onLoginResult: ((
        Boolean,
        LoginResp?,
        errcode: Int?,
        message: String?,
    ) -> Unit)? = null


    val isAgree = MutableLiveData(false)
    val appName = MutableLiveData("")
    @DrawableRes
    val appIcon = MutableLiveData<Int>()

    /**
     * The names are parsed with valueOf, which throws on an unknown name, then filtered to
     * channels that have a plugin. For example, ["WECHAT","QQ"] with only the WeChat plugin
     * registered gives [WECHAT].
     */
    val loginChannels: ArrayList<LoginChannel> =
        bundle.getStringArrayList("login_channel_list")!!.map {
            LoginChannel.valueOf(it)
        }.filterTo(ArrayList()) {
            // This when is used as a Boolean expression, so a new LoginChannel constant needs a
            // branch here before the code compiles.
            when (it) {
                LoginChannel.QQ -> AppLaunchManager.qqLoginPlugin != null
                LoginChannel.WECHAT -> AppLaunchManager.weChatLoginPlugin != null
            }
        }

    fun onLoginChannelSelected(loginChannel: LoginChannel) {
        // A null value counts as not agreed.
        val agreed = isAgree.value == true
        if (agreed) {
            login(loginChannel == LoginChannel.WECHAT)
        } else {
            onLoginRequest?.invoke(loginChannel == LoginChannel.WECHAT)
        }
    }


    fun login(isWechat: Boolean) {
        if (isWechat) {
            showLoadingState()
            val callback = WeChatLoginResultCallback(this)
            val application =
                KoinInjection.inject<Application>(Application::class.java).value as AhzxApplication
            AppLaunchManager.weChatLoginPlugin?.login(
                WxTokenResultHandler(callback, application)
            ) ?: let {
                Logger.warn("please register wechat plugin first!!!")
                callback.invoke(
                    false, null, 10001, "please register wechat plugin first!!!"
                )
            }

        } else {
            showLoadingState()
            // QQ goes through the activity-provided hook, which receives a retry callback built
            // from this view model.
            onQqLoginRequest?.invoke(WeChatLoginRetryCallback(this))
        }

    }

}

/*
 * Base view model with the same HTTP error handling as the list variant, except that a 401 or 403
 * opens the WeChat login screen directly instead of setting a flag.
 */
package com.galtalin.lib.module.base

import android.app.Application

import app.AppLaunchManager

import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.CoroutineJob
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.google.gson.Gson

import event.response.ResponseExceptionEvent

import logging.Logger

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

open class AhzxViewModel(app: Application) : BaseViewModel(app) {
    private val application = app

    /**
     * Installed on each coroutine started by this view model; the cast assumes the error is an
     * HttpException.
     */
    final override fun <T> onCoroutineStarted(coroutine: CoroutineJob<T>) {
        coroutine.onHttpError(
            {
                Logger.log("AhFybViewModel=>commonCoroutineCallback")
                Logger.log(Gson().toJson(it))
                it as HttpException
                if (it.code() == 401 || it.code() == 403) {
                    //清除登录缓存
                    AppLaunchManager.clearLoginCache(application)
                    //启动登录页面
                    WeChatLoginActivity.startLogin(application)
                    //显示正常页面
                    showNormal()
                    //拦截异常，不再分发
                    return@onHttpError true
                } else {
                    // Only the "test" channel posts the raw response; the error is still returned
                    // unhandled on every channel.
                    val umengChannel = AppLaunchManager.getUmengChannel2(application)
                    if (umengChannel == "test") {
                        EventBus.getDefault().post(ResponseExceptionEvent("${it.response()?.raw()}"))
                    }
                    return@onHttpError false
                }
            }
        )
    }
}

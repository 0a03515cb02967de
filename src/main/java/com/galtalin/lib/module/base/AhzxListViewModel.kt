/*
 * Base list view model that puts a shared HTTP error handler on every coroutine it starts. A 401
 * or 403 clears the cached login and sets needLogin for the UI, then shows the normal state and
 * marks the error handled. Other codes are left unhandled; on the "test" channel they also post
 * the raw response on EventBus. A UserLoginEvent clears needLogin and reloads the list.
 */
package com.galtalin.lib.module.base

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.AppLaunchManager

import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.base.coroutine.CoroutineJob
import com.google.gson.Gson

import event.response.ResponseExceptionEvent
import event.UserLoginEvent

import logging.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.HttpException

abstract class AhzxListViewModel<T>(app: Application) : BaseListViewModel<T>(app) {
    //监听登录状态参数
    val needLogin = MutableLiveData(false)
    private val application = app
    final override fun needsReload(): Boolean {
        return true
    }


    /**
     * The cast assumes only HttpException reaches this handler; returning true stops the error
     * from being dispatched further, and false lets it continue.
     */
    final override fun <T> onCoroutineStarted(coroutine: CoroutineJob<T>) {
        coroutine.onHttpError(
            {
                Logger.log("AhFybListViewModel=>commonCoroutineCallback")
                Logger.log(Gson().toJson(it))
                it as HttpException
                Logger.log("code:" + it.code())
                if (it.code() == 401 || it.code() == 403) {
                    //清除登录缓存
                    AppLaunchManager.clearLoginCache(application)
                    //请求登录接口
                    needLogin.value = true
                    showNormal()
                    return@onHttpError true
                } else {
                    val umengChannel = AppLaunchManager.getUmengChannel2(application)
                    if (umengChannel == "test") {
                        EventBus.getDefault().post(ResponseExceptionEvent("${it.response()?.raw()}"))
                    }
                    return@onHttpError false
                }
            }
        )
    }

    /**
     * MAIN thread is needed because needLogin is written through value, which must happen on the
     * main thread; events arrive only while this object is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoginEvent(userLoginEvent: UserLoginEvent) {
        if (needLogin.value == true) {
            needLogin.value = false
        }
        // Reloads even when needLogin was already false.
        refresh()
    }
}

/*
 * Logs the outcome of a QQ login, including the response as JSON, then passes all four values
 * unchanged to the activity view model's onLoginResult handler, if one is set.
 */
package com.galtalin.lib.module.wechatlogin

import androidx.databinding.ViewDataBinding

import com.galtalin.lib.data.bean.LoginResp
import com.google.gson.Gson


import logging.Logger

class QqLoginCallback(private val activity: AhzxLoginActivity<*>) :
    Function4<Boolean, LoginResp?, Int?, String?, Unit> {

    override fun invoke(isSuccess: Boolean, loginResp: LoginResp?, code: Int?, message: String?) {
        Logger.info("qq login :${isSuccess}")
        Logger.info(Gson().toJson(loginResp))
        activity.viewModel.onLoginResult?.invoke(isSuccess, loginResp, code, message)
    }
}

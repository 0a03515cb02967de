/*
 * Exchanges an OAuth2 authorization code for an access token, then either starts the user-info
 * request or reports the failure. onSuccess uses expires_in to choose between those two branches,
 * and onFailure handles exceptions from the request. Error callbacks run on Dispatchers.Main
 * through withContext. The user-info fetch is launched in a new MainScope coroutine, so this
 * function does not wait for it.
 */
package app.wechat.login

import app.net.ServerSettings
import com.galtalin.lib.utils.SimpleHttpUtil
import com.galtalin.wechatloginpay.bean.WxTokenBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun fetchAccessToken(code: String)  {
        SimpleHttpUtil.get<WxTokenBean>(SimpleHttpUtil.SimpleHttpReq(
            url = "${ServerSettings.scheme}://${ServerSettings.wxHost}/sns/oauth2/access_token?",
            queryParam = buildMap {
                // The app id and secret are read from WxApiHolder each time this runs.
                put("appid", WxApiHolder.appId)
                put("secret", WxApiHolder.secret)
                put("grant_type", "authorization_code")
                put("code", code)
            }
        )).onSuccess {
            Logger.log("get access token :expires_in=${it.expires_in}")
            it.run {
                // A valid token response carries a lifetime of 7200 seconds
                if (expires_in == 7200) {
                    Logger.log("get access token success")
                    // The fetch is launched rather than awaited, so its failures reach the caller
                    // through fetchUserInfo's own error callbacks, not back here.
                    MainScope().launch {
                        fetchUserInfo(this@run)
                    }
                } else {
                    Logger.log("get access token failed: 错误码:$errcode $errmsg")

                    Logger.log("https://developers.weixin.qq.com/doc/oplatform/Return_codes/Return_code_descriptions_new.html")
                    withContext(Dispatchers.Main){
                        reportTokenError(this@run)
                    }

                }
            }
        }.onFailure {
            Logger.log("get access token failed:$it")

            Logger.log("get access token failed: 错误信息:${it.message}")
            withContext(Dispatchers.Main){
                reportTokenException(it)
            }


        }
    }

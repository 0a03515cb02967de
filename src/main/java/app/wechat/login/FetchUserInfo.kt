/*
 * Requests the user profile with the token and openid from a successful token exchange. It then
 * passes either the profile or the failure to the WxApiHolder callbacks on Dispatchers.Main,
 * through notifyUserInfo or reportUserInfoException.
 */
package app.wechat.login

import app.net.ServerSettings
import com.galtalin.lib.utils.SimpleHttpUtil
import com.galtalin.wechatloginpay.bean.WxTokenBean
import com.galtalin.wechatloginpay.bean.WxUserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun fetchUserInfo(wxTokenBean: WxTokenBean) {
        SimpleHttpUtil.get<WxUserInfoBean>(
            SimpleHttpUtil.SimpleHttpReq(
                url = "${ServerSettings.scheme}://${ServerSettings.wxHost}/sns/userinfo?",
                queryParam = buildMap {
                    // A null token field is sent as an empty string rather than left out, so the
                    // request is still made.
                    put(
                        "access_token",
                        wxTokenBean.access_token ?: ""
                    )
                    put(
                        "openid",
                        wxTokenBean.openid ?: ""
                    )
                }
            )
        ).onSuccess {
            it.apply {
                Logger.log("user info:$this")
                withContext(Dispatchers.Main) {
                    // The token bean is passed along with the profile, so the listener receives
                    // both.
                    notifyUserInfo(wxTokenBean, this@apply)
                }

            }
        }.onFailure {
            Logger.log("get user info failed:$it")
            withContext(Dispatchers.Main) {
                reportUserInfoException(it)
            }

        }
    }

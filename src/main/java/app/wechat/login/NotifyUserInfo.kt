/*
 * Passes the token and profile as a pair, plus the access token string, to the user-info listener,
 * and does nothing when none is set.
 */
package app.wechat.login

import com.galtalin.wechatloginpay.bean.WxTokenBean
import com.galtalin.wechatloginpay.bean.WxUserInfoBean

internal suspend fun notifyUserInfo(
            wxTokenBean: WxTokenBean,
            wxUserInfoBean: WxUserInfoBean
        ) {

            WxApiHolder.onUserInfo?.run {
                invoke(Pair(wxTokenBean, wxUserInfoBean), wxTokenBean.access_token ?: "")
            }


        }

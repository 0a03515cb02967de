/*
 * Forwards a token error response to the error listener.
 */
package app.wechat.login

import com.galtalin.wechatloginpay.bean.WxTokenBean

internal suspend fun reportTokenError(
            errResp: WxTokenBean
        ) {
            WxApiHolder.onError?.run {
                // A missing or non-numeric errcode falls back to 10000.
                invoke(errResp.errcode?.toIntOrNull() ?: 10000, Throwable("err_msg:${errResp.errmsg}"))
            }

        }

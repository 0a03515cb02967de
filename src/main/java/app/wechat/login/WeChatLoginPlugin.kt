/*
 * Registers the WeChat API in WxApiHolder at construction, then starts each sign-in by sending an
 * auth request. The outcome arrives later through handlers set on WxApiHolder.
 */
package app.wechat.login

import android.content.Context
import callback.IWeChatLoginPlugin
import com.galtalin.wechatloginpay.bean.WxTokenBean
import com.galtalin.wechatloginpay.bean.WxUserInfoBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat login plugin on the WeChat open SDK: asks the WeChat app to sign in; [WxApiHolder] takes the answer. */
class WeChatLoginPlugin(context: Context, appId: String, secret: String) : IWeChatLoginPlugin {
    /**
     * Must run before login, which relies on WxApiHolder.api being non-null. It also overwrites
     * any API registered earlier.
     */
    init {
        WxApiHolder.appId = appId
        WxApiHolder.secret = secret
        WxApiHolder.api = WXAPIFactory.createWXAPI(context, appId, false).apply { registerApp(appId) }
    }

    override fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit) {
        val api = WxApiHolder.api!!
        // Reports code 10002 without sending any request.
        if (!api.isWXAppInstalled) return callback(false, null, 10002, Throwable("WeChat is not installed"))
        // Replaces any earlier handlers, so only the latest login receives the result; the
        // handler's string argument is ignored.
        WxApiHolder.onUserInfo = { tokenAndUser, _ -> callback(true, tokenAndUser, null, null) }
        WxApiHolder.onError = { code, e -> callback(false, null, code, e) }
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
    }
}

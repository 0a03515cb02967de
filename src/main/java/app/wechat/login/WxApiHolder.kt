/*
 * Holds the state shared by the plugins and the WeChat entry activities: one API, the app id and
 * secret, and one handler per outcome. onResp sends pay results to onPayResp and routes sign-in
 * results by errCode. Other response types are ignored.
 */
package app.wechat.login

import com.galtalin.wechatloginpay.bean.WxTokenBean
import com.galtalin.wechatloginpay.bean.WxUserInfoBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app's WeChat API; takes the WeChat app's answer to a sign-in (from WXEntryActivity) and fetches the user. */
object WxApiHolder : IWXAPIEventHandler {
    var api: IWXAPI? = null
    var appId = ""
    var secret = ""
    var onUserInfo: ((Pair<WxTokenBean, WxUserInfoBean>, String) -> Unit)? = null
    var onError: ((Int, Throwable) -> Unit)? = null
    var onPayResp: ((PayResp) -> Unit)? = null

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // A pay result that arrives with no handler set is dropped.
        if (resp is PayResp) return onPayResp?.invoke(resp) ?: Unit
        if (resp !is SendAuth.Resp) return
        when (resp.errCode) {
            // On success, a new main-thread coroutine passes the returned code to
            // fetchAccessToken.
            BaseResp.ErrCode.ERR_OK -> MainScope().launch { fetchAccessToken(resp.code) }
            // A cancel maps to 10003 and any other error to 10000, the same codes the QQ plugin
            // reports.
            BaseResp.ErrCode.ERR_USER_CANCEL -> onError?.invoke(10003, Throwable(resp.errStr))
            else -> onError?.invoke(10000, Throwable(resp.errStr))
        }
    }
}

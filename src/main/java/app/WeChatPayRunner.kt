/*
 * Runs one WeChat Pay purchase. It asks the server for an order, hands the signed order to the
 * WeChat app, and waits for the answer through WxApiHolder.onPayResp, which WxApiHolder.onResp
 * calls. A paid answer starts OrderSubmitFlow with the same callback, and each failure reports
 * (false, code, message). The codes set here are 10000 for a thrown error, 10001 for no registered
 * API and 10002 for WeChat not installed; otherwise WeChat's own errCode is passed on.
 */
package app

import app.koin.inject.KoinInjection
import app.wechat.login.WxApiHolder
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.net.MainApi
import com.sollalia.dance.app.MyApplication
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import device.DeviceIdProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger

/**
 * 微信支付任务
 *
 * 创建订单 → 调起微信支付 → 在 WXPayEntryActivity 收到结果 → 处理结果
 */
class WeChatPayRunner(
    private val callback: (Boolean, Int?, String?) -> Unit,
    private val app: BaseApplication,
    private val goodsId: Long,
    private val wxAppId: String,
    private val price: Double
) {
    suspend fun run() {
        try {
            val order = KoinInjection.inject(MainApi::class.java).value.wePayOrder(
                PayOrderReq(
                    DeviceIdProvider.getDeviceId(app),
                    "YOUR_APP_ID",
                    "ANDROID",
                    AppLaunchManager.getUmengChannel2(app),
                    (app as MyApplication).versionCode,
                    goodsId,
                    wxAppId = wxAppId
                )
            )
            // These checks run after the order request, so they are reached only when that request
            // succeeded.
            val api = WxApiHolder.api ?: return callback(false, 10001, "please register wechat plugin first!!!")
            if (!api.isWXAppInstalled) return callback(false, 10002, "wechat is not installed")
            // Replaces any earlier pay handler, so only the newest run receives the answer.
            WxApiHolder.onPayResp = { resp ->
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // This handler runs outside run()'s coroutine, so ERR_OK starts the order
                    // submission in a new main-thread scope.
                    MainScope().launch { OrderSubmitFlow(price, app, callback).run() }
                } else {
                    callback(false, resp.errCode, resp.errStr)
                }
            }
            // Copies each field of the server's order into the request unchanged.
            api.sendReq(PayReq().apply {
                appId = order.appid
                partnerId = order.partnerId
                prepayId = order.prepayId
                packageValue = order.packageVal
                nonceStr = order.nonceStr
                timeStamp = order.timestamp
                sign = order.sign
            })
        } catch (e: Exception) {
            Logger.info("wepay error: $e")
            // Uses the server's message from a RetrofitException when there is one, otherwise the
            // exception's own message.
            callback(false, 10000, (e as? RetrofitException)?.commonResponse?.msg ?: e.message)
        }
    }
}

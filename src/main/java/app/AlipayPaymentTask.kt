/*
 * Places an Alipay order through the injected MainApi, hands the returned order to the registered
 * alipay plugin on the IO dispatcher, and reports the outcome through callback as (success, error
 * code, message). A failed order request is rethrown after a 401 check, and the outer catch turns
 * it into a failure callback. After a successful payment it waits briefly, uploads the first-pay
 * event and refreshes user info, and only then reports success.
 */
package app

import android.app.Activity
import android.app.Application
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.net.MainApi
import com.google.gson.Gson
import com.sollalia.dance.app.MyApplication
import device.DeviceIdProvider
import app.koin.inject.KoinInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * 支付宝支付任务
 *
 * 创建订单 → 调起支付宝SDK支付 → 处理结果
 */
class AlipayPaymentTask(
    private val price: Double,
    private val app: BaseApplication,
    private val callback: (Boolean, Int?, String?) -> Unit,
    private val goodsId: Long,
    private val aliAppId: String,
    private val activity: Activity
) {
    suspend fun run() {
        try {
            val api = KoinInjection.inject(MainApi::class.java).value

            // runCatching holds the order failure so it can be checked for 401 before being
            // rethrown; getOrThrow further down is reached only when the order succeeded.
            val orderResult = runCatching {
                val payOrderReq = PayOrderReq(
                    DeviceIdProvider.getDeviceId(app),
                    "YOUR_APP_ID",
                    "ANDROID",
                    AppLaunchManager.getUmengChannel2(app),
                    (app as MyApplication).versionCode,
                    goodsId,
                    aliAppId = aliAppId
                )
                api.alipayOrder(payOrderReq)
            }

            orderResult.exceptionOrNull()?.let { e ->
                Logger.debug("######runWithCheckAuth######")
                val retrofitException = e as RetrofitException
                Logger.debug(Gson().toJson(retrofitException.commonResponse?.code))

                // 401：登录失效，清除登录信息并跳转微信登录
                if (retrofitException.commonResponse?.code?.toInt() == 401) {
                    // Clearing the login cache and starting WeChat login use the Koin-provided
                    // Application, not the app field.
                    val application = KoinInjection.get(Application::class.java, null, null)
                    AppLaunchManager.clearLoginCache(application)
                    WeChatLoginActivity.startLogin(application)
                    throw e
                } else {
                    throw e
                }
            }

            val payResult = withContext(Dispatchers.IO) {
                val alipayPlugin = AppLaunchManager.alipayPlugin
                // With no plugin registered this yields (false, (10001, message)), so the failure
                // callback receives code 10001.
                alipayPlugin?.pay(activity, orderResult.getOrThrow())
                    ?: Pair(false, Pair(10001, "please register alipay plugin first!!!"))
            }


            if (payResult.first) {
                // Waits 500 ms, then uploads first pay and queries user info; the success callback
                // fires only after both calls return.
                delay(500)

                AppLaunchManager.uploadFirstPay()
                AppLaunchManager.queryUserInfo(app)

                callback(true, null, null)
            } else {
                callback(false, payResult.second?.first, payResult.second?.second)
            }

        } catch (e: Exception) {
            Logger.info("alipay error: $e")
            // A RetrofitException reports the server msg and any other exception reports its own
            // message; both report code 10000.
            if (e is RetrofitException) {
                val errBean = e.commonResponse
                val errInfo = errBean?.msg
                callback(false, 10000, errInfo)
            } else {
                callback(false, 10000, e.message)
            }
        }
    }
}

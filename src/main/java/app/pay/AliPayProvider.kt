/*
 * Starts a payment with the order string and turns the SDK's status into a result: success alone,
 * or failure with a numeric code and the SDK's memo.
 */
package app.pay

import android.app.Activity
import android.text.TextUtils
import com.galtalin.alipay.bean.PayResult
import com.alipay.sdk.app.PayTask
import logging.Logger
import callback.AlipayPlugin

class AliPayProvider : AlipayPlugin {

    override fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?> {
        val task = PayTask(activity)
        val result = task.payV2(orderInfo, true)
        val payResult = PayResult(result)
        val resultStatus = payResult.resultStatus
        return if (TextUtils.equals(resultStatus, "9000")) {
            true to null
        } else {
            Logger.log("aliPay error: $payResult, orderInfo: $orderInfo")
            // A non-numeric status falls back to 10000, while "6001" becomes 6001.
            val code = resultStatus.toIntOrNull() ?: 10000
            false to (code to payResult.memo)
        }
    }

}

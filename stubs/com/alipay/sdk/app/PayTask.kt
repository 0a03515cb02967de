// Stands in for the Alipay SDK's PayTask: with no Alipay app nothing gets paid, so every order is answered "6001" (cancelled).
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
        val status = answer?.invoke(orderInfo) ?: "6001"
        return mapOf("resultStatus" to status, "result" to "", "memo" to if (status == "9000") "" else "用户中途取消")
    }

    companion object {
        /** Set by a test only: the result status the Alipay app would give an order string. */
        @JvmStatic
        var answer: ((String) -> String)? = null
    }
}

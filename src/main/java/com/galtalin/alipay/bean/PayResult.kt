/*
 * Reads the status and memo from the raw map; a missing status becomes an empty string.
 */
package com.galtalin.alipay.bean

/**
 * 支付宝支付结果（PayTask.payV2 返回的 Map）
 */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String = rawResult["resultStatus"].orEmpty()

    val memo: String? = rawResult["memo"]

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo}"
}

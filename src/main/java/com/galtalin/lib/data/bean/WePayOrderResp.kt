package com.galtalin.lib.data.bean

/**
 * 微信回调微信支付数据
 */
data class WePayOrderResp(
        val appid: String,
        val nonceStr: String,
        val packageVal: String,
        val partnerId: String,
        val prepayId: String,
        val sign: String,
        val timestamp: String
)

package com.galtalin.lib.data.bean

/**
 * 微信支付参数
 */
data class WxPayBean(
        var appId: String? = null,
        var partnerId: String? = null,
        var prepayId: String? = null,
        var nonceStr: String? = null,
        var timestamp: String? = null,
        var packageVal: String? = null,
        var sign: String? = null
)

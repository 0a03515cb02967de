package com.galtalin.wechatloginpay.bean

/**
 * 微信支付参数
 */
data class WxPayBean(
    var appId: String? = null,//应用ID
    var partnerId: String? = null,//商户号
    var prepayId: String? = null,//预支付交易会话ID
    var nonceStr: String? = null,//随机字符串
    var timeStamp: String? = null,//时间戳
    var packageValue: String? = null,
    var sign: String? = null,//签名
)

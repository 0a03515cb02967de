package com.galtalin.lib.data.bean

/**
 * Only appSystem has a default ("ANDROID"); every other field stays null until the caller sets it.
 */
data class PayOrderReq(
    //设备ID
    var deviceId: String? = null,
    //产品标识
    var appKey: String? = null,
    //手机类型
    var appSystem: String? = "ANDROID",
    //公司id标识
    var channel: String? = null,
    //app当前版本号
    var versionCode: Int? = null,
    //商品id
    var goodsId: Long? = null,
    //微信参数
    var wxAppId: String? = null,
    //支付宝参数
    var aliAppId: String? = null
)

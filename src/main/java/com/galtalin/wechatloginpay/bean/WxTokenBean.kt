package com.galtalin.wechatloginpay.bean

/**
 * 获取 Access Token 的返回
 */
data class WxTokenBean (
    var access_token: String? = null,
    var errcode: String? = null,
    var errmsg: String? = null,
    var expires_in: Int,
    var refresh_token: String? = null,
    var openid: String? = null,
    var scope: String? = null,
    var unionid: String? = null
)

package com.galtalin.lib.data.bean

/**
 * 微信token
 */
data class WxTokenBean(
        var access_token: String,
        var errcode: String? = null,
        var errmsg: String? = null,
        var expires_in: Int,
        var refresh_token: String,
        var openid: String,
        var scope: String,
        var unionid: String
)

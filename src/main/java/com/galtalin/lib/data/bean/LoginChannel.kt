/*
 * Login channels for signing in, with two values: WECHAT and QQ.
 */
package com.galtalin.lib.data.bean

enum class LoginChannel { WECHAT, QQ }

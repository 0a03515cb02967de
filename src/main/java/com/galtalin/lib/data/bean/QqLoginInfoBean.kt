/*
 * Data from a QQ login, in which only openid is non-null.
 */
package com.galtalin.lib.data.bean

data class QqLoginInfoBean(
    val nickname: String?,
    val figureurl_qq: String?,
    val openid: String
)

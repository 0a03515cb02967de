// Stands in for the QQ open SDK's sign-in token: the stand-in QQ user's openid and access token.
package com.tencent.connect.auth

class QQToken(appId: String) {
    val openId = "QQ_STAND_IN_OPENID"
    val accessToken = "QQ_STAND_IN_TOKEN"
}

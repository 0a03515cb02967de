/*
 * Both page links are rebuilt on each read, so a change to scheme or host takes effect at once.
 */
package app.net

/**
 * 服务器设置：接口与协议页面的地址、微信登录接口的地址（运行与测试时指向本机的替身服务器）
 */
object ServerSettings {
    var scheme = "http"
    var host = "127.0.0.1"
    var wxHost = "127.0.0.1"
    val userLinkUrl get() = "$scheme://$host/files/user.html"
    val secretLinkUrl get() = "$scheme://$host/files/privacy.html"
}

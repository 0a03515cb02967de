/*
 * Captures session cookies from each response and keeps them for later requests. The Set-Cookie
 * values are joined, put into the shared HttpHeaders map under Cookie and saved in the app's
 * SharedPreferences.
 */
package app.net

import android.app.Application
import android.content.Context
import app.koin.inject.KoinInjection
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 对服务器返回对结果进行预处理
 */
class SessionCookieInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        Logger.log("*************ReceivedCookiesInterceptor********************")
        if (!originalResponse.headers("set-cookie").isEmpty()) {
            // The list's toString gives "[a=1, b=2]", and dropping its first and last characters
            // leaves "a=1, b=2".
            val headerCookie = originalResponse.headers("set-cookie")
                .toString()
                .substring(1, originalResponse.headers("set-cookie").toString().length - 1)
            HttpHeaders.headers["Cookie"] = headerCookie
            KoinInjection.get(Application::class.java).run {
                val sp = getSharedPreferences(packageName, Context.MODE_PRIVATE)
                sp.edit().putString("sp_request_session", headerCookie).apply()
            }
        }
        return originalResponse
    }
}

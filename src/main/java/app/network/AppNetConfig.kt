/*
 * Configures the OkHttp client with three application interceptors, which run in the order added:
 * fixed headers, session cookies, then logging.
 */
package app.network

import app.net.HttpHeaders
import app.net.NetConfig
import app.net.SessionCookieInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class AppNetConfig : NetConfig() {
    override fun configureClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderInterceptor(HttpHeaders.headers))
        builder.addInterceptor(SessionCookieInterceptor())
        builder.addInterceptor(
            HttpLoggingInterceptor().apply {
                // NONE leaves the logger in the chain but makes it print nothing.
                level = HttpLoggingInterceptor.Level.NONE
            }
        )
    }
}

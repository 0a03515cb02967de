/*
 * Adds a fixed map of headers to each outgoing request, then passes the rebuilt request down the
 * OkHttp chain.
 */
package app.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(val headers: Map<String, Any?>) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()
        val newRequestBuilder: Request.Builder = oldRequest.newBuilder()
        val newRequest: Request
        try {
            for (name in headers.keys) {
                // Null values are skipped, and any other value is sent as its toString() text.
                val value = headers[name] ?: continue
                // addHeader appends, so a name already on the request gets a second value instead
                // of being replaced.
                newRequestBuilder.addHeader(name, value.toString())
            }
            newRequest = newRequestBuilder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while building is rethrown as the IOException that intercept declares.
            throw IOException("make header fail-->" + e.message)
        }
        return chain.proceed(newRequest)
    }
}

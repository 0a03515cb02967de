/*
 * Subclasses adjust the OkHttp client builder; the default leaves it unchanged.
 */
package app.net

import okhttp3.OkHttpClient

open class NetConfig {
    open fun configureClient(builder: OkHttpClient.Builder) {}
}

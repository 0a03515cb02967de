package app.network

import app.net.NetConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class AppNetConfig : NetConfig() {
    override fun configureClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderInterceptor(NetParams.params))
        builder.addInterceptor(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
        )
    }
}

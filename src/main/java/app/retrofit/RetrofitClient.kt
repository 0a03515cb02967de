/*
 * Builds Retrofit clients that share one Moshi instance; each call creates a new OkHttp client
 * that the given NetConfig can adjust.
 */
package app.retrofit

import app.net.NetConfig
import com.galtalin.base.net.CommonResponseConverterFactory
import com.galtalin.base.net.convert.CustomizeJsonAdapters
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {
    val moshi: Moshi = Moshi.Builder().add(CustomizeJsonAdapters()).add(KotlinJsonAdapterFactory()).build()

    /**
     * Converter order matters: Retrofit tries CommonResponseConverterFactory first and falls back
     * to the plain Moshi converter only for types it declines.
     */
    fun genRetrofitClient(retrofitConfig: NetConfig, url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(OkHttpClient.Builder().also(retrofitConfig::configureClient).build())
        .addConverterFactory(CommonResponseConverterFactory(moshi))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}

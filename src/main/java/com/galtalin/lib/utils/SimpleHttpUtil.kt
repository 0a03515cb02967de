/*
 * Runs a blocking OkHttp GET on the IO dispatcher and decodes the JSON body with Gson into the
 * caller's reified type, returning any failure inside a Result.
 */
package com.galtalin.lib.utils

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 简单的 GET 请求，返回 JSON 解析结果
 */
object SimpleHttpUtil {
    enum class SimpleRequestMethod { GET, POST }

    class SimpleHttpReq(val url: String, val queryParam: Map<String, String>)

    @PublishedApi
    internal val client = OkHttpClient()

    /**
     * Failures caught here include a malformed URL, network errors, a null body and bad JSON. A
     * non-2xx response is still read and parsed.
     */
    suspend inline fun <reified T> get(req: SimpleHttpReq): Result<T> = withContext(Dispatchers.IO) {
        runCatching {
            val url = req.url.toHttpUrl().newBuilder().apply { req.queryParam.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
            client.newCall(Request.Builder().url(url).get().build()).execute().use {
                Gson().fromJson(it.body!!.string(), T::class.java)
            }
        }
    }
}

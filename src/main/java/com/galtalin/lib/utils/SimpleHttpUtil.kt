package com.galtalin.lib.utils

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder

/** A plain HTTP GET whose JSON answer is read into [T] (the WeChat sign-in calls). */
object SimpleHttpUtil {
    class SimpleHttpReq(val url: String, val queryParam: Map<String, String>)

    val client = OkHttpClient()

    suspend inline fun <reified T> get(req: SimpleHttpReq): Result<T> = withContext(Dispatchers.IO) {
        runCatching {
            val query = req.queryParam.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
            val body = client.newCall(Request.Builder().url(req.url + query).build()).execute().use { it.body!!.string() }
            Gson().fromJson(body, T::class.java)
        }
    }
}

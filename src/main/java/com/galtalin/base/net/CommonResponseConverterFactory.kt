/*
 * Retrofit converter factory that reads each response body as a CommonResponse with Moshi. It then
 * converts the envelope's result into the requested type, using an adapter made once when the
 * converter is created.
 */
package com.galtalin.base.net

import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 解开 CommonResponse 信封：code 为 200 时返回 result，否则抛出 RetrofitException
 */
class CommonResponseConverterFactory(private val moshi: Moshi) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = moshi.adapter<Any>(type)
        return Converter<ResponseBody, Any> { body ->
            val response = body.use { moshi.adapter(CommonResponse::class.java).fromJson(it.source())!! }
            if (response.code != "200") throw RetrofitException(ErrorKind.SERVER, response)
            adapter.fromJsonValue(response.result)
        }
    }
}

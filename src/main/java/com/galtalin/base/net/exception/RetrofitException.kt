package com.galtalin.base.net.exception

import com.galtalin.base.net.CommonResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * 服务端返回的错误码（如 401），以 HttpException 的形式交给调用方；低于 400 或不是数字的业务码记作 500
 */
class RetrofitException(val errorKind: ErrorKind, val commonResponse: CommonResponse) :
    HttpException(Response.error<Any>(commonResponse.code.toIntOrNull()?.takeIf { it >= 400 } ?: 500, commonResponse.msg.toResponseBody()))

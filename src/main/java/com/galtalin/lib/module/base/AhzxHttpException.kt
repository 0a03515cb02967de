/*
 * Carries the server's parsed common response together with Retrofit's HttpException, so error
 * handlers can read both.
 */
package com.galtalin.lib.module.base

import com.galtalin.lib.net.AhzxCommonResponse

import retrofit2.HttpException
import retrofit2.Response

class AhzxHttpException(
    response: Response<*>, val ahfybCommonResponse: AhzxCommonResponse
) : HttpException(response) {
    companion object
}

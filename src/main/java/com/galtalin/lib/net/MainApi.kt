/*
 * Declares the app's backend calls as Retrofit suspend functions. Most of them POST a request body
 * to a fixed path and get back a decoded result, while download fetches any full URL as a raw
 * stream.
 */
package com.galtalin.lib.net

import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.data.bean.UpdateInfo
import com.galtalin.lib.data.bean.WePayOrderResp
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MainApi {
    @POST("/app/config/getInfos")
    suspend fun getInfos(@Body baseReq: BaseReq): AdOptionInfo

    @POST("/app/user/info")
    suspend fun getUserInfo(): LoginResp

    @POST("/app/version/queryUpdateInfo")
    suspend fun queryUpdateInfo(@Body baseReq: BaseReq): UpdateInfo

    /**
     * The result is nullable, so callers must handle a missing login response.
     */
    @POST("/app/user/login")
    suspend fun userLogin(@Body loginReq: LoginReq): LoginResp?

    @POST("/app/goods/list")
    suspend fun getProductInfos(@Body baseReq: BaseReq): List<GoodInfo>

    @POST("/app/pay/alipayOrder")
    suspend fun alipayOrder(@Body payOrderReq: PayOrderReq): String

    @POST("/app/pay/wePayOrder")
    suspend fun wePayOrder(@Body payOrderReq: PayOrderReq): WePayOrderResp

    @POST("/app/feedback/submit")
    suspend fun feedback(@Body feedBackReq: FeedBackReq): Boolean

    @POST("/app/event/report")
    suspend fun reportEvent(@Query("action") action: String, @Body params: Map<String, @JvmSuppressWildcards Any>): Boolean

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}

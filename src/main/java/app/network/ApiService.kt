/*
 * Declares the Retrofit endpoints as suspend functions, each a POST with a request body. Searching
 * and listing by category hit the same list path and differ only in the request object sent.
 */
package app.network

import retrofit2.http.Body as JsonBody
import retrofit2.http.POST as Post
import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.data.bean.ResoureListResult
import com.sollalia.dance.app.data.bean.SearchReq
import com.sollalia.dance.app.data.bean.VideoCategoryModel

interface ApiService {
    @Post("/app/resource/getCategoryList")
    suspend fun getCategoryList(@JsonBody categoryRep: CategoryReq): List<VideoCategoryModel>

    @Post("/app/resource/list")
    suspend fun searchResources(@JsonBody searchReq: SearchReq): ResoureListResult

    @Post("/app/resource/list")
    suspend fun getResourcesByCategory(@JsonBody categoryReq:CategoryReq): ResoureListResult
}

/*
 * Loads search results for the title in searchTitle and turns each returned resource into a
 * VideoModel for the list. The title starts as the intent_search_title string from the
 * construction bundle; loadPage sends it with a fixed request key to searchResources and logs the
 * raw response as JSON.
 */
package com.sollalia.dance.app.module.home.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.network.ApiService
import com.google.gson.Gson
import com.sollalia.dance.app.data.bean.ResoureListResult
import com.sollalia.dance.app.data.bean.SearchReq
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.data.bean.VideoResourceModel
import com.sollalia.dance.app.module.base.MYBaseListViewModel
import app.AppLaunchManager
import logging.Logger
import kotlin.random.Random

/**
 * 根据关键字获取搜索结果列表
 */
class SearchVideoListViewModel(
    val app: Application,
    private val mainApi: ApiService,
    bundle: Bundle
) :
    MYBaseListViewModel<VideoModel>(app) {

    /**
     * If the bundle lacks the key, the value is null and the request carries a null title.
     */
    val searchTitle = MutableLiveData<String>(bundle.getString("intent_search_title"))


    override suspend fun loadPage(): List<VideoModel> {
        val resourceList: ResoureListResult = mainApi.searchResources(
            SearchReq(
                "OegCexx8PxAoyWBA4bo",
                searchTitle.value
            )
        )

        Logger.log("###########SearchVideoListViewModel loadList##########")
        Logger.log(Gson().toJson(resourceList))


        val models =
            resourceList.items.mapIndexed { index: Int, resource: VideoResourceModel ->
                VideoModel().also {

                    it.id = resource.id
                    it.categoryId = resource.categoryId

                    //标题是分类名
                    it.title = resource.assetCateoryName


                    it.collectStatus = resource.favorite

                    // VIP status comes from app-wide state, so every item in a page gets the same
                    // value.
                    it.vip = AppLaunchManager.isVipMember(app)
                    //模拟数据
                    it.visitCount = when (index % 2 == 0) {
                        true -> Random.nextInt(10000, 300000)
                        else -> when (index % 3 == 0) {
                            true -> Random.nextInt(100000, 500000)
                            else -> Random.nextInt(500000, 10000000)
                        }
                    }
                    // The same index pattern with lower caps: even indexes give 10000 to 29999.
                    it.collectCount = when (index % 2 == 0) {
                        true -> Random.nextInt(10000, 30000)
                        else -> when (index % 3 == 0) {
                            true -> Random.nextInt(100000, 300000)
                            else -> Random.nextInt(300000, 10000000)
                        }
                    }

                    // Only the first asset is used; a resource with no assets leaves url and
                    // faceUrl at their VideoModel defaults.
                    if (resource?.asset != null && !resource.asset!!.isEmpty()) {

                        val assetModel = resource.asset!![0]
                        val mp4Url = assetModel.url
                        val localUrl = assetModel.faceUrl

                        it.url = mp4Url
                        // The server's face URL is treated as a relative path and prefixed with a
                        // fixed media host.
                        it.faceUrl = "http://media.example/" + localUrl
                    }


                }
            }
        return models
    }

}

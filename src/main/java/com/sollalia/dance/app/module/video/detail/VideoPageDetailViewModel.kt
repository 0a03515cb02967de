/*
 * Paged list view model for the dance video detail screen. The constructor seeds the page index,
 * start position, category and initial items from the launching Bundle. Each later loadPage call
 * requests the next page of that category from ApiService. It maps every returned resource into a
 * VideoModel carrying the current VIP status, generated counters and the first asset's URLs.
 */
package com.sollalia.dance.app.module.video.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.AppLaunchManager
import logging.Logger
import app.network.ApiService
import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.base.MYBaseListViewModel
import kotlin.random.Random

class VideoPageDetailViewModel(val app: Application, val mainApi: ApiService, bundle: Bundle) : MYBaseListViewModel<VideoModel>(app) {

    var bundlePosition = 0
    val isPlayAduio = MutableLiveData(AppLaunchManager.isVipMember(app))
    var categoryId: Int
    val bundleDanceList: ArrayList<VideoModel>?

    init {
        currentPage = bundle.getInt("intent_dance_page_index", 0)
        bundlePosition = bundle.getInt("intent_dance_position", 0)
        categoryId = bundle.getInt("intent_dance_category_id", 0)
        // apply returns items itself, so bundleDanceList is the items list and not a copy; a
        // missing extra adds nothing.
        bundleDanceList = items.apply { addAll(bundle.getParcelableArrayList<VideoModel>("intent_nice_dance_list").orEmpty()) }
        Logger.debug("${pageIndex}" + "" + pageIndex)
    }

    override suspend fun loadPage(): ArrayList<VideoModel> {

        // Pre-incrementing advances pageIndex before the request is built, so each call asks for
        // the page after the last one requested.
        val categoriesReq = CategoryReq("OegCexx8PxAoyWBA4bo", 1, categoryId, ++pageIndex, 12);

        val result = mainApi.getResourcesByCategory(categoriesReq)
        val list = result.items
        var resultList = ArrayList<VideoModel>()
        list.forEachIndexed { index, it ->
            var videoItem = VideoModel()
            videoItem.id = it.id
            videoItem.categoryId = it.categoryId
            videoItem.title = it.assetCateoryName
            videoItem.collectStatus = it.favorite
            // Every item gets the same VIP value, read once per item from AppLaunchManager.
            videoItem.vip = AppLaunchManager.isVipMember(app)
            // The range depends on index: even indices (0, 2, 4) draw from 10000 until 300000, odd
            // multiples of 3 (3, 9) from 100000 until 500000, and the other odd ones (1, 5, 7)
            // from 500000 until 10000000.
            videoItem.visitCount = if(index % 2==0) Random.nextInt(10000, 300000) else if (index%3==0) Random.nextInt(100000, 500000) else Random.nextInt(500000, 10000000)

            // Uses the same index pattern with different bounds; for example, index 3 draws from
            // 100000 until 300000.
            videoItem.collectCount = if(index % 2==0) Random.nextInt(10000, 30000) else if (index%3==0) Random.nextInt(100000, 300000) else Random.nextInt(300000, 10000000)


            // Only the first asset is used; with a null or empty asset list, url and faceUrl keep
            // their VideoModel defaults.
            if (it.asset != null && !it.asset!!.isEmpty()) {
                videoItem.url = it.asset!![0].url
                videoItem.faceUrl = "http://media.example/" + it.asset!![0].faceUrl
            }
            resultList.add(videoItem)
        }
        return resultList
    }
}

/*
 * Holds a video passed in through a Bundle and loads more videos from its category, page by page.
 * Each API item is mapped into a VideoModel that gets random view and collect counts and a VIP
 * flag read from AppLaunchManager.
 */
package com.sollalia.dance.app.module.video.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.data.bean.VideoModel
import kotlin.random.Random
import app.AppLaunchManager
import app.network.ApiService

class VideoDetailViewModel(app: Application, private val mainApi: ApiService, bundle: Bundle) :
    BaseListViewModel<VideoModel>(app) {
    private val application = app
    /**
     * Null when the bundle lacks this key, in which case categoryId goes into the request as null.
     */
    private val videoModel: VideoModel? = bundle.getParcelable("intent_video_model")

    var videoModelLiveData = MutableLiveData(videoModel)

    init {
        MutableLiveData(false)
    }

    val vipLiveData = MutableLiveData(AppLaunchManager.isVipMember(app))
    var vipFlagLiveData = MutableLiveData(AppLaunchManager.isVipMember(app))

    override suspend fun loadPage(): List<VideoModel> {
        val list: MutableList<VideoModel> = java.util.ArrayList()

        // pageIndex is incremented before it is passed, so each call asks for the next page of ten
        // items.
        val categoryReq = CategoryReq(
            "OegCexx8PxAoyWBA4bo", categoryId = videoModel?.categoryId, pageIndex = ++pageIndex, pageSize = 10
        )

        val res = mainApi.getResourcesByCategory(categoryReq)

        res.items.forEachIndexed { index, it ->
            val model = VideoModel().apply {
                id = it.id
                categoryId = it.categoryId
                title = it.assetCateoryName
                collectStatus = it.favorite
                vip = AppLaunchManager.isVipMember(application)

                // The even check runs first, so index 6 takes the first range, index 3 the second,
                // and indexes such as 1 or 5 the widest.
                visitCount = when {
                    index.mod(2) == 0 -> Random.nextInt(10000, 300000)
                    index.mod(3) == 0 -> Random.nextInt(100000, 500000)
                    else -> Random.nextInt(500000, 10000000)
                }
                collectCount = when {
                    index.mod(2) == 0 -> Random.nextInt(10000, 30000)
                    index.mod(3) == 0 -> Random.nextInt(100000, 300000)
                    else -> Random.nextInt(300000, 10000000)
                }

                // Only the first asset supplies url and faceUrl; a null or empty asset list leaves
                // both at their VideoModel defaults.
                it.asset?.let { list ->
                    if (list.isNotEmpty()) {
                        url = list[0].url
                        faceUrl = "http://file.example/${list[0].faceUrl}"
                    }
                }
            }

            list.add(model)
        }

        return list
    }
}

package com.sollalia.dance.app.module.video

import android.app.Application
import android.os.Bundle
import app.network.ApiService
import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.base.MYBaseListViewModel
import com.sollalia.dance.app.module.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One video category's videos, a page at a time; with feed ads on, an empty item (a native ad cell) ends each page. */
class VideoListViewModel(app: Application, private val mainApi: ApiService, bundle: Bundle) :
    MYBaseListViewModel<VideoModel>(app) {

    interface VideoListCallback {
        fun refresh()
        fun onPreload()
    }

    private var callback: VideoListCallback? = null

    /**
     * A missing key gives 0.
     */
    val videoTypeId = bundle.getInt("intent_video_type_id")

    /** The native ad of the last ad cell: 1 loading, 0 loaded, 2 failed. */
    var loadState = 0

    fun setVideoListCallback(callback: VideoListCallback) {
        this.callback = callback
    }

    /**
     * pageIndex is raised before the request, so each call asks for the page after the last one.
     */
    override suspend fun loadPage(): List<VideoModel> {
        // pages of 12, as the paged detail (VideoPageDetailViewModel) asks for the pages after the grid's
        val req = CategoryReq("OegCexx8PxAoyWBA4bo", categoryId = videoTypeId, pageIndex = ++pageIndex, pageSize = 12)
        val videos = mainApi.getResourcesByCategory(req).items.map { resource ->
            val asset = resource.asset?.firstOrNull()
            VideoModel(
                resource.id, resource.categoryId, resource.assetCateoryName, resource.favorite, asset?.vip,
                asset?.visitCount, asset?.collectCount, asset?.url, asset?.faceUrl?.let { "http://file.videohost.example/$it" }
            )
        }
        // No ad cell follows an empty page, nor any page while native feed ads are off.
        if (videos.isEmpty() || !HomeViewModel.NativeAdCheck()) return videos
        // onPreload runs on the main thread, before the ad cell is appended.
        withContext(Dispatchers.Main) { callback?.onPreload() }
        // An argument-less VideoModel is the ad cell.
        return videos + VideoModel()
    }

    override fun refresh() {
        // The base refresh runs before the callback.
        super.refresh()
        callback?.refresh()
    }
}

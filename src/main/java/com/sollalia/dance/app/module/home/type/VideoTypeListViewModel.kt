/*
 * Loads one category's videos page by page from ApiService and turns each returned resource into a
 * VideoModel for HomeVideoListAdapter, which AdFlowAdapter wraps to mix in native ads. The
 * category id and name come from the Bundle the fragment passes in, and the name is exposed as
 * LiveData for the title. Each loadPage call advances the inherited pageIndex before requesting 10
 * items. refresh runs the base refresh and then notifies the registered listener.
 */
package com.sollalia.dance.app.module.home.type

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import login.LoginMapper
import ads.AuditChecker
import app.network.ApiService
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.base.AdFlowAdapter
import com.sollalia.dance.app.module.base.MYBaseListViewModel
import com.sollalia.dance.app.module.home.HomeVideoListAdapter
import kotlin.random.Random
import logging.Logger
import placement.AdPlacementIds

class VideoTypeListViewModel(
    app: Application,
    @JvmField val mainApi: ApiService,
    bundle: Bundle
) : MYBaseListViewModel<VideoModel>(app) {

    interface RefreshListener {
        fun refresh()
    }

    /**
     * When this is null, refresh does only the base class work.
     */
    var refreshListener: RefreshListener? = null

    /**
     * Bundle.getInt returns 0 when the key is missing.
     */
    @JvmField
    var typeId = bundle.getInt("intent_video_type_id")

    @JvmField
    var typeName = MutableLiveData(bundle.getString("intent_video_type_name"))

    @JvmField
    val adapter = HomeVideoListAdapter()

    /**
     * Native ads are inserted only when the user is not ad-free and AuditChecker allows a native
     * ad for this placement key. The lambda is re-evaluated by AdFlowAdapter, not fixed at
     * construction.
     */
    @JvmField
    val adFlowAdapter: AdFlowAdapter<VideoModel, RecyclerView.ViewHolder> =
        AdFlowAdapter(AdPlacementIds.nativeId, adapter) {
            !LoginMapper.isAdFree() &&
                    AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_type_video_list")
        }

    override suspend fun loadPage(): List<VideoModel> {
        Logger.debug("当前分类Id：$typeId")
        val videoList: MutableList<VideoModel> = mutableListOf()
        val categoryReq =
            CategoryReq("OegCexx8PxAoyWBA4bo", categoryId = typeId, pageIndex = ++pageIndex, pageSize = 10)
        val resourceList = mainApi.getResourcesByCategory(categoryReq)
        val list = resourceList.items
        for ((index, resource) in list.withIndex()) {
            val videoModel = VideoModel()
            videoModel.id = resource.id
            videoModel.categoryId = resource.categoryId
            videoModel.title = resource.assetCateoryName
            videoModel.collectStatus = resource.favorite
            // Every item from this list is marked non-VIP, whatever the server returns.
            videoModel.vip = false

            // 播放量随机，多一些万
            videoModel.visitCount = if (index % 2 == 0) {
                // These counts are generated here at random, not read from the response, and
                // nextInt excludes its upper bound. Index 0, 2 and 4 get 10,000–299,999. Index 3
                // and 9 get 100,000–499,999. Index 1, 5 and 7 get 500,000–9,999,999.
                Random.nextInt(10_000, 300_000)
            } else {
                if (index % 3 == 0) {
                    Random.nextInt(100_000, 500_000)
                } else {
                    Random.nextInt(500_000, 10_000_000)
                }
            }
            // 点赞量随机，少一些万
            videoModel.collectCount = if (index % 2 == 0) {
                // The branches by index match the visit counts above. For example, index 4 gets
                // 10,000–29,999 and index 9 gets 100,000–299,999.
                Random.nextInt(10_000, 30_000)
            } else {
                if (index % 3 == 0) {
                    Random.nextInt(100_000, 300_000)
                } else {
                    Random.nextInt(300_000, 10_000_000)
                }
            }

            val asset = resource.asset
            // Only the first asset is used. With a null or empty list, url and faceUrl keep
            // VideoModel's defaults.
            if (!asset.isNullOrEmpty()) {
                videoModel.url = asset[0].url
                // The cover path from the response is appended to a fixed host prefix.
                videoModel.faceUrl = "http://file.example/" + asset[0].faceUrl
            }
            videoList.add(videoModel)
        }
        return videoList
    }

    override fun refresh() {
        // The base refresh runs first, and the listener's scroll-to-top is requested after it.
        super.refresh()
        refreshListener?.refresh()
    }
}

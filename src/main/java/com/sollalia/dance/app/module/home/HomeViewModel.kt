/*
 * Holds the home list state: the category list, the selected category type in page, the plain
 * video adapter and an ad-inserting adapter that wraps it. loadPage turns one API page of
 * resources for the current type into VideoModels. refresh reports back to the fragment through
 * callback after the base refresh has run.
 */
package com.sollalia.dance.app.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.AppLaunchManager
import app.network.ApiService
import login.LoginMapper
import ads.AuditChecker
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.data.bean.VideoCategoryModel
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.data.bean.VideoResourceModel
import com.sollalia.dance.app.module.base.AdFlowAdapter
import com.sollalia.dance.app.module.base.MYBaseListViewModel
import placement.AdPlacementIds
import kotlin.random.Random

class HomeViewModel(private val app: Application, val mainApi: ApiService) : MYBaseListViewModel<VideoModel>(app) {


    interface ViewCallback {
        fun refresh()
        fun showEmpty()
        fun updateCategories()
    }

    /**
     * Set by HomeFragment in onInitView. Calls are skipped while it is null.
     */
    var callback: ViewCallback? = null


    /**
     * 视频列表适配器
     */
    val videoListAdapter: HomeVideoListAdapter = HomeVideoListAdapter()

    val categories = MutableLiveData<List<VideoCategoryModel>>()

    var page: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * Native广告判断规则
     */
    object NativeAdCheck: () -> Boolean {
        // Passed to flowAdapter as enableAdFlow. Returns true only when the user is not ad-free
        // and the native placement is allowed.
        override fun invoke(): Boolean {
            return !LoginMapper.isAdFree() && AuditChecker.canShowAd(
                TopOnGlobalCallBack.AdType.NATIVE,
                "native_ad_video_list"
            )
        }
    }

    /**
     * 信息流Adapter
     */
    val flowAdapter = AdFlowAdapter<VideoModel, RecyclerView.ViewHolder>(
        placementId = AdPlacementIds.nativeId,
        realAdapter = videoListAdapter,
        enableAdFlow = NativeAdCheck
    )


    /**
     * 加载视频列表数据
     */
    override suspend fun loadPage(): List<VideoModel> {
        // pageIndex is pre-incremented, so each call requests the next page, and the counter
        // already holds that page's number once the request is built.
        val categoryReq = CategoryReq(
            "OegCexx8PxAoyWBA4bo",
            type = page.value,
            pageIndex = ++pageIndex,
            pageSize = 10
        )
        val videoModels = mainApi.getResourcesByCategory(
            categoryReq
        ).items.mapIndexed { index: Int, resource: VideoResourceModel ->
            VideoModel().apply {
                id = resource.id
                categoryId = resource.categoryId
                title = resource.assetCateoryName
                collectStatus = resource.favorite
                vip = AppLaunchManager.isVipMember(app)
                // Random per item, chosen by list index. An even index gives 10000..299999, an odd
                // index divisible by 3 gives 100000..499999, and any other odd index gives
                // 500000..9999999. For example, index 3 falls in the second range and index 5 in
                // the third. The values change on every load.
                visitCount = if(index%2==0){
                    Random.nextInt(10000, 300000)
                } else {
                    if (index%3==0) {
                        Random.nextInt(100000, 500000)
                    } else {
                        Random.nextInt(500000, 10000000)
                    }
                }
                // Follows the same index rule as visitCount, with ranges 10000..29999,
                // 100000..299999 and 300000..9999999.
                collectCount = if(index%2==0){
                    Random.nextInt(10000, 30000)
                } else {
                    if (index%3==0) {
                        Random.nextInt(100000, 300000)
                    } else {
                        Random.nextInt(300000, 10000000)
                    }
                }
                // Only the first asset is used. With a null or empty list, url and faceUrl keep
                // their defaults.
                resource.asset?.let {assets->
                    if(assets.isNotEmpty()){
                        url = assets[0].url
                        faceUrl = "http://file.videohost.example/"+assets[0].faceUrl
                    }
                }
            }
        }
        return videoModels
    }

    override fun refresh() {
        super.refresh()
        // Runs after the base refresh, so the fragment's scroll-to-top follows the list reset.
        callback?.refresh()
    }

    /**
     * Eight fixed colors as #RRGGBB strings.
     */
    val colors = listOf(
        "#FFC3D2", // Pink
        "#FFF0D7", // Orange-Yellow
        "#FFE8F8", // Lavender Pink
        "#F1EDFF", // Purple
        "#DDE8F3", // Light Blue
        "#DEF3DE", // Green
        "#E0EBF8", // Blue
        "#FCE2EB"  // Light Pink
    )
}

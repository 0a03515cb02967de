/*
 * Shows one video category as a two-column grid that pages with a load-more footer, mixing in
 * native ad cells. An item with neither id nor title becomes an ad cell: it gets view type 1, and
 * binding it loads a native ad while viewModel.loadState tracks the load (1 loading, 2 failed, 0
 * loaded). The view model is built from the fragment arguments and supplies the items that the
 * view types, span sizes and click handling all read. Tapping a real video opens
 * VideoPageDetailActivity with the playable videos, the tapped one's index, the category id and
 * the page index.
 */
package com.sollalia.dance.app.module.video

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.arch.list.SimpleItemCallback
import com.galtalin.base.arch.list.adapter.BaseViewHolder
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.topon.module.native_.NativeAdHelper
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentVideoListviewBinding
import com.sollalia.dance.app.databinding.ItemHomeAdListviewBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import navigation.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ArgsHelper
import placement.AdPlacementIds
import util.DimenUtils

/**
 * desc: 视频分类列表
 */
class VideoListFragment : MYBaseListFragment<FragmentVideoListviewBinding, VideoListViewModel, VideoModel>(), VideoListViewModel.VideoListCallback {
    companion object {
        /**
         * The category id stored here is what ArgsHelper.parse(arguments) reads when the view
         * model is created.
         */
        fun newInstance(videoTypeId: Int) = VideoListFragment().apply { arguments = bundleOf("intent_video_type_id" to videoTypeId) }
    }

    override val viewModel: VideoListViewModel by viewModel {
        ArgsHelper.parse(arguments)
    }

    /**
     * The fragment is the click listener, so taps arrive in onItemClick below.
     */
    override val adapter: CommonAdapter<VideoModel> = object: CommonAdapter<VideoModel>(
        SimpleItemCallback(), 20, 0, clickListener = this@VideoListFragment
    ){
        override fun getItemViewType(position: Int): Int {
            val defaultType = super.getItemViewType(position)
            // A position outside itemsLiveData (such as the footer) makes get throw; runCatching
            // turns that into null and the base type is kept.
            return runCatching {
                when (defaultType) {
                    999 -> {
                        defaultType
                    }
                    else -> {
                        // items with neither id nor title are shown as native ad slots
                        if (viewModel.itemsLiveData.value?.get(position)?.id != null || viewModel.itemsLiveData.value?.get(position)?.title != null) {
                            defaultType
                        } else 1
                    }
                }
            }.getOrNull() ?: defaultType
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return when (viewType) {
                1 -> R.layout.item_home_ad_listview
                else -> R.layout.item_video_video_gridview
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // The type is recomputed after the base bind so that only ad cells start a native
            // load.
            val itemViewType = getItemViewType(position)
            when (itemViewType) {
                1 -> {
                   (holder.binding as? ItemHomeAdListviewBinding)?.let { itemBinding ->
                       itemBinding.adNativeView?.let { adNativeView ->
                           viewModel.loadState = 1
                           // The ad is sized to the full screen width, matching the two-span ad
                           // row, and 248dp high in pixels.
                           nativeAdHelper.value.loadNativeAd(
                               AdPlacementIds.nativeId,
                               adNativeView,
                               requireContext().resources.displayMetrics.widthPixels,
                               DimenUtils.dp2px(requireContext(), 248),
                               object: ATNativeNetworkListener {
                                   override fun onNativeAdLoadFail(error: AdError?) {
                                       viewModel.loadState = 2
                                   }

                                   override fun onNativeAdLoaded() {
                                       viewModel.loadState = 0
                                   }
                               }
                           )
                       }
                   }
                }
            }
        }
    }

    /**
     * Lazy, so requireActivity runs on first use after attach; the activity fills both constructor
     * slots, the second being the lifecycle owner slot used in AdFlowListAdapter.
     */
    private val nativeAdHelper = lazy {
        requireActivity().let { NativeAdHelper(it, it) }
    }

    override fun onPreload() {
        // Uses the same placement id that ad cells load when bound.
        nativeAdHelper.value.preLoadAd(AdPlacementIds.nativeId)
    }

    override fun onItemClick(view: View, item: VideoModel, pos: Int) {
        // Ad cells have a null id, so tapping them does nothing.
        if (item.id != null) {
            val bundle = Bundle().apply {
                val dataList = mutableListOf<VideoModel>()
                val clickedVideo = adapter.currentList[pos];
                // Only items with both id and title go to the detail screen. E.g. for [v1, ad, v2,
                // v3], tapping v3 at pos 3 gives dataList [v1, v2, v3] and index 2.
                viewModel.itemsLiveData.value!!.forEach { videoModel ->
                    if (videoModel.id != null && videoModel.title != null) {
                        dataList.add(videoModel)
                    }
                }

                var index = 0
                // If no id matches, the index stays 0; with repeated ids the last match wins.
                dataList.forEachIndexed { i, videoModel -> if (videoModel.id == clickedVideo.id) index = i; }
                // The cast works because mutableListOf returns a java.util.ArrayList.
                putParcelableArrayList("intent_nice_dance_list", dataList as ArrayList<VideoModel>)
                putInt("intent_dance_position", index)
                putInt("intent_dance_category_id", viewModel.videoTypeId)
                putInt("intent_dance_page_index", viewModel.pageIndex)
            }
            IntentStarter(this).apply {
                extras = bundle
            }.startActivity<VideoPageDetailActivity>()
        }
    }

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        // A lifecycle owner lets the binding observe the view model's LiveData.
        mViewBinding.lifecycleOwner = this
        // The callback is set before fetchFirst, so it is in place for the first fetch.
        viewModel.setVideoListCallback(this)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        viewModel.fetchFirst()
    }

    override fun refresh() {
        // After 300 ms the footer goes back to no state and noMoreData is cleared so paging can
        // resume; if a load is still running then, nothing is reset and the check is not repeated.
        mRecyclerView.postDelayed({
            if (!viewModel.loading) {
                adapter.setLoadMoreState(LoadMoreState.STATE_NONE)
                viewModel.noMoreData = false
            }
        }, 300)
    }

    // the base gives a grid a span lookup of its own (the footer a full row); this grid's, which also gives the ad cells a full row, is set again
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView.layoutManager = createLayoutManager()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // Real videos take one of the two columns; ad slots and positions past the
                    // items, such as the footer, take the whole row. E.g. with 10 items, position
                    // 10 gets 2.
                    if (position < viewModel.items.size && viewModel.items[position].id != null) {
                        return 1
                    } else {
                        return 2
                    }
                }
            }
        }
    }

    override fun getLoadMoreType() = LoadMoreType.MORE
}

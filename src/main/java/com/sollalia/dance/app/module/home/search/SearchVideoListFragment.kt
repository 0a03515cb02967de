/*
 * Shows the search results for one title as a vertical, single-page list of VideoModel rows. The
 * view model is built from this fragment's arguments, its title feeds SearchTitleObserver, and the
 * first page is requested once the activity exists; load-more is off, so that page is the whole
 * result. An empty result shows a search-specific layout, and tapping a row opens
 * VideoDetailActivity with that item.
 */
package com.sollalia.dance.app.module.home.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.applyBackClick
import app.home.search.SearchTitleObserver
import com.galtalin.base.arch.list.SimpleItemCallback
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentSearchVideoListviewBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ArgsHelper
import app.pagestate.PageStateController

class SearchVideoListFragment : MYBaseListFragment<FragmentSearchVideoListviewBinding, SearchVideoListViewModel, VideoModel>() {

    /**
     * Being in the companion, the flag is shared by every instance; after the ad block clears it,
     * later results screens skip the ad, and no code shown here sets it back to true.
     */
    companion object {
        //显示插屏广告
        var showInterAd: Boolean = true
    }

    /**
     * The fragment arguments are parsed into Koin parameters, which must supply the Bundle the
     * view model reads its title from.
     */
    private val mViewModel by viewModel<SearchVideoListViewModel>() {
        ArgsHelper.parse(arguments)
    }

    private val mAdapter = object : CommonAdapter<VideoModel>(
        SimpleItemCallback(), 20, 0, clickListener = this@SearchVideoListFragment
    ) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_video_recommend
        }
    }

    override val viewModel: SearchVideoListViewModel
        get() = mViewModel

    override fun buildPageConfig(): PageStateController.Builder {
        var builder = super.buildPageConfig()
        // Only the empty-state layout is replaced; every other page-state setting keeps the base
        // defaults.
        builder.emptyLayout = R.layout.layout_search_empty
        return builder
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override val adapter: CommonAdapter<VideoModel>
        get() = mAdapter

    //禁用加载更多
    override fun getLoadMoreType(): LoadMoreType =
        LoadMoreType.NONE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this;
        mViewBinding.viewModel = mViewModel
        mViewBinding.actionBar.applyBackClick { requireActivity().onBackPressed() }
        mViewModel.searchTitle.observe(requireActivity(), SearchTitleObserver(this))

        // The load starts after the bindings and observer are in place, so the first result
        // reaches the bound views.
        mViewModel.fetchFirst()
    }

    override fun onResume() {
        super.onResume()
        if (showInterAd) {
            // The block passed here is what clears the flag.
            showAdThenRun(requireActivity(), "inter_ad_video_type_list") {
                showInterAd = false
            }
        }
    }

    override fun onItemClick(view: View, item: VideoModel, position: Int) {
        val bundle = Bundle()
        bundle.putParcelable("intent_video_model", item)
        VideoDetailActivity.LAUNCHER.start(this, bundle)
    }
}

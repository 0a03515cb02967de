package com.sollalia.dance.app.module.home.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.ArgsHelper
import bindingadapter.applyBackClick
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.sollalia.dance.app.R
import com.sollalia.dance.app.common.ListHelper
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentSearchVideoListviewBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pagestate.PageStateController

class SearchVideoListFragment : MYBaseListFragment() {

    companion object {
        //显示插屏广告
        var showInterAd: Boolean = true
    }

    private val mViewModel by viewModel<SearchVideoListViewModel>() {
        ArgsHelper.fromArguments(arguments)
    }

    private val mAdapter = object : CommonAdapter<VideoModel>(
        ListHelper.getSimpleItemCallback(), 20, 0, this@SearchVideoListFragment, 220
    ) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_video_recommend
        }
    }

    override fun getViewModel(): SearchVideoListViewModel {
        return mViewModel
    }

    override val config: PageStateController.Builder
        get() {
            var builder = super.config
            builder.setEmptyLayout(R.layout.layout_search_empty)
            return builder
        }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun createAdapter(): CommonAdapter<VideoModel> {
        return mAdapter
    }

    //禁用加载更多
    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentSearchVideoListviewBinding).page = this;
        (mViewBinding as FragmentSearchVideoListviewBinding).viewModel = mViewModel
        applyBackClick((mViewBinding as FragmentSearchVideoListviewBinding).actionBar) { requireActivity().onBackPressed() }
        mViewModel.searchTitle.observe(requireActivity(), Observer {
            (mViewBinding as FragmentSearchVideoListviewBinding).actionBar.title = "搜索:$it"
        })

        mViewModel.fetchFirst()
    }

    override fun onResume() {
        super.onResume()
        if (showInterAd) {
            showAdThenRun(requireActivity(), "inter_ad_video_type_list") {
                showInterAd = false
            }
        }
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        val model = item as VideoModel
        val bundle = Bundle()
        bundle.putParcelable("intent_video_model", model)
        VideoDetailActivity.LAUNCHER.launch(this, bundle)
    }
}

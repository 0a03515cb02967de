package com.sollalia.dance.app.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.click.ItemClickCallback
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.sollalia.dance.app.R
import com.sollalia.dance.app.common.ListHelper
import com.sollalia.dance.app.data.bean.VideoCategoryModel
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentHomeBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseListFragment() ,HomeViewModel.ViewCallback{

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * ViewModel
     */
    override val viewModel: HomeViewModel by viewModel()


    override fun refresh() {
        getRecyclerView().postDelayed({ getRecyclerView().scrollToPosition(0) }, 300)
    }

    override fun showEmpty() {
        
    }

    override fun updateCategories() {

        viewModel.fetchFirst()
        val categoryAdapter = (mBinding as FragmentHomeBinding).recyclerViewType.adapter as CommonAdapter<VideoCategoryModel>
        categoryAdapter.submitList(viewModel.categories.value)
        ((mBinding as FragmentHomeBinding).recyclerViewType.adapter as CommonAdapter<*>).notifyDataSetChanged()
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        
        (mBinding as FragmentHomeBinding).lifecycleOwner = this
        viewModel.callback = this
        (mBinding as FragmentHomeBinding).page = this
        (mBinding as FragmentHomeBinding).viewModel = viewModel

        getRecyclerView().adapter = viewModel.flowAdapter


        // initialize categories recycler view
        (mBinding as FragmentHomeBinding).recyclerViewType.layoutManager = GridLayoutManager(requireContext(), 4)


        (mBinding as FragmentHomeBinding).recyclerViewType.adapter =
            object : CommonAdapter<VideoCategoryModel>(ListHelper.getSimpleItemCallback(), 20, 0, object : ItemClickCallback<VideoCategoryModel> {
                override fun onItemClick(view: View, t: VideoCategoryModel, position: Int) {
                    viewModel.page.value = position
                    viewModel.fetchFirst()
                }
            }, 220) {

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_home_video_type
                }

            }.apply {
                submitList(viewModel.categories.value)
            }


        // load the categories, then hand them to the view model
        val homeViewModel = viewModel
        val coroutine = homeViewModel.launchOnIOWithResponseState {
            homeViewModel.mainApi.getCategories()
        }
        coroutine.onSuccess {
            homeViewModel.categories.value = it
            homeViewModel.callback?.updateCategories()
        }
        coroutine.onError {
            homeViewModel.callback?.showEmpty()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.MORE
    }

    override fun getAdapter(): CommonAdapter<VideoModel> {
        return viewModel.videoListAdapter
    }

    override fun onItemClick(view: View, t: VideoModel, position: Int) {
        val bundle = Bundle()
        bundle.putInt("intent_video_detail_id", t.id!!)
        VideoDetailActivity.LAUNCHER.start(this@HomeFragment, bundle)
    }



}

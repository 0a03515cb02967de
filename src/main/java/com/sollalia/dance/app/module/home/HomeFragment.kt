/*
 * Shows the home screen: a four-column grid of video categories above a vertical, load-more video
 * list whose RecyclerView displays the view model's ad-wrapping adapter. onInitView binds the view
 * model both ways, with the fragment as its ViewCallback, builds the category grid and starts an
 * IO job that fetches categories and hands the result or the error to separate actions. Picking a
 * category stores its id in viewModel.page and reloads the list from the first page. The view
 * model calls refresh back so the list scrolls to its top.
 */
package com.sollalia.dance.app.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.click.ItemClickCallback
import app.home.actions.FetchCategoriesAction
import app.home.actions.HandleErrorAction
import app.home.actions.ProcessCategoriesAction
import com.galtalin.base.arch.list.SimpleItemCallback
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoCategoryModel
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentHomeBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import com.sollalia.dance.app.module.home.search.SearchVideoFragment
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import navigation.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseListFragment<FragmentHomeBinding, HomeViewModel, VideoModel>() ,HomeViewModel.ViewCallback{

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * ViewModel
     */
    override val viewModel: HomeViewModel by viewModel()


    /**
     * Called from HomeViewModel.refresh after the base refresh. Posting the scroll 300 ms later
     * gives the reloaded items time to be submitted before the list jumps to position 0.
     */
    override fun refresh() {
        mRecyclerView.postDelayed({ mRecyclerView.scrollToPosition(0) }, 300)
    }

    override fun showEmpty() {
        
    }

    /**
     * Reloads the video list for the current viewModel.page and pushes the latest categories into
     * the grid. The unchecked casts assume onInitView has already installed the CommonAdapter, so
     * this must not run before it.
     */
    override fun updateCategories() {

        viewModel.fetchFirst()
        val categoryAdapter = mViewBinding.recyclerViewType.adapter as CommonAdapter<VideoCategoryModel>
        categoryAdapter.submitList(viewModel.categories.value)
        (mViewBinding.recyclerViewType.adapter as CommonAdapter<*>).notifyDataSetChanged()
    }


    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)

        
        mViewBinding.lifecycleOwner = this
        // Set before the categories job starts, so view model callbacks such as refresh reach this
        // fragment.
        viewModel.callback = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        view.findViewById<View>(R.id.tv_search)!!.setOnClickListener { IntentStarter(this).start(SearchVideoFragment::class.java) }

        // The RecyclerView shows flowAdapter, which wraps videoListAdapter. The adapter property
        // below hands the base class the unwrapped videoListAdapter.
        mRecyclerView.adapter = viewModel.flowAdapter


        // initialize categories recycler view
        mViewBinding.recyclerViewType.layoutManager = GridLayoutManager(requireContext(), 4)


        mViewBinding.recyclerViewType.adapter =
            object : CommonAdapter<VideoCategoryModel>(SimpleItemCallback(), 20, 0, clickListener = object : ItemClickCallback<VideoCategoryModel> {
                override fun onItemClick(view: View, t: VideoCategoryModel, position: Int) {
                    // page holds the chosen category id, which loadPage sends as the request type.
                    // fetchFirst then reloads from the first page for that type.
                    viewModel.page.value = t.id
                    viewModel.fetchFirst()
                }
            }) {

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_home_video_type
                }

            }.apply {
                // categories may still be unset here. updateCategories submits the loaded list
                // again later.
                submitList(viewModel.categories.value)
            }


        // load the categories, then hand them to the view model
        val homeViewModel = viewModel
        // Callbacks are registered on the returned job. Success passes the fetched categories to
        // ProcessCategoriesAction, and failure passes the error to HandleErrorAction.
        val coroutine = homeViewModel.launchOnIoWithState {
            FetchCategoriesAction(homeViewModel)()
        }
        coroutine.onSuccess {
            ProcessCategoriesAction(homeViewModel)(it)
        }
        coroutine.onError {
            HandleErrorAction(homeViewModel)(it)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.MORE
    }

    override val adapter: CommonAdapter<VideoModel>
        get() = viewModel.videoListAdapter

    override fun onItemClick(view: View, t: VideoModel, position: Int) {
        val bundle = Bundle()
        // Uses the same key as HomeVideoListAdapter's click listener, so the detail screen
        // receives the video the same way from either path.
        bundle.putParcelable("intent_video_model", t)
        VideoDetailActivity.LAUNCHER.start(this@HomeFragment, bundle)
    }



}

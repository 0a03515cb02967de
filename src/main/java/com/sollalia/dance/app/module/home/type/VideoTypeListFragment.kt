/*
 * Shows a paged list of videos for one category, with native ads mixed in by the view model's
 * AdFlowAdapter, and an interstitial ad on resume until that ad's callback has run once. The view
 * model is built from this fragment's arguments. onInitView sets the list adapter, the title
 * observer and the first fetch, and onActivityCreated wires the binding and registers this
 * fragment as the refresh listener. When the view model refreshes, it calls back here and the list
 * scrolls back to the top.
 */
package com.sollalia.dance.app.module.home.type

import android.os.Bundle
import android.view.View
import app.binding.applyBackClick
import app.binding.applyTitle
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentVideoTypeListBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import navigation.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VideoTypeListFragment :
    MYBaseListFragment<FragmentVideoTypeListBinding, VideoTypeListViewModel, VideoModel>(),
    VideoTypeListViewModel.RefreshListener {
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; once cleared, later resumes
         * skip the interstitial for the rest of the process.
         */
        @JvmField
        var interAdEnabled = true

        /**
         * The bundle should carry the "intent_video_type_id" and "intent_video_type_name" keys
         * that the view model reads.
         */
        fun start(any: Any, bundle: Bundle) {
            IntentStarter(any).apply { extras = bundle }.start(VideoTypeListFragment::class.java)
        }
    }

    override val viewModel by viewModel<VideoTypeListViewModel>(null) {
        // Hands the fragment's arguments to the view model as its Bundle constructor parameter.
        parametersOf(arguments)
    }

    override val adapter: CommonAdapter<VideoModel> get() = viewModel.adapter

    override fun getLoadMoreType() = LoadMoreType.MORE

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        // The RecyclerView shows the ad-wrapping adapter, which wraps the same adapter returned by
        // the adapter property above.
        mRecyclerView.adapter = viewModel.adFlowAdapter
        mViewBinding.actionBar.applyBackClick { activity?.finish() }
        // The activity is the lifecycle owner, so this observer stays active for the activity's
        // lifetime, not the fragment view's.
        viewModel.typeName.observe(requireActivity()) {
            mViewBinding.actionBar.applyTitle(it.toString())
        }
        viewModel.fetchFirst()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // The view model now holds this fragment and calls refresh() on it after each of its own
        // refreshes.
        viewModel.refreshListener = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun onItemClick(view: View, t: VideoModel, position: Int) {
        // Item clicks are not handled on this page
    }

    override fun onResume() {
        super.onResume()
        if (interAdEnabled) {
            showAdThenRun(this@VideoTypeListFragment.requireActivity(), "inter_ad_video_type_list") {
                // This clears the shared flag only when showAdThenRun runs the block.
                interAdEnabled = false
            }
        }
    }

    // region RefreshListener

    override fun refresh() {
        // The scroll to the top is posted 300 ms later, so it runs after the current refresh call
        // has returned.
        mRecyclerView.postDelayed({
            mRecyclerView.scrollToPosition(0)
        }, 300L)
    }

    // endregion RefreshListener
}

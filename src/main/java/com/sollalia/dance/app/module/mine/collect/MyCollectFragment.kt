/*
 * Shows the user's collected videos as a list. On view setup the view model fetches the first
 * page, and load-more is turned off, so that single fetch fills the list. Tapping a row opens the
 * video detail screen for that item. When there is no data, the page shows layout_data_empty.
 */
package com.sollalia.dance.app.module.mine.collect

import android.os.Bundle
import android.view.View
import app.binding.applyBackClick
import app.pagestate.PageStateController
import com.galtalin.base.arch.list.createPageAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentMyCollectBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCollectFragment : MYBaseListFragment<FragmentMyCollectBinding, MyCollectViewModel, VideoModel>() {

    override fun buildPageConfig(): PageStateController.Builder {
        // Keeps the base page-state settings and replaces only the empty-state layout.
        return super.buildPageConfig().apply { emptyLayout = R.layout.layout_data_empty }
    }

    override val viewModel by viewModel<MyCollectViewModel>()

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.actionBar.applyBackClick {
            activity?.finish()
        }
        viewModel.fetchFirst()
    }

    override fun onItemClick(view: View, item: VideoModel, position: Int) {
        // Passes the tapped VideoModel as a Parcelable under the key "intent_video_model".
        VideoDetailActivity.LAUNCHER.start(this, Bundle().apply { putParcelable("intent_video_model", item) })
    }

    /**
     * With NONE, no further pages are requested after fetchFirst.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE

    /**
     * Created once per fragment instance, so the adapter getter always returns the same adapter to
     * the base list class.
     */
    private val pageAdapter = createPageAdapter()

    override val adapter: CommonAdapter<VideoModel>
        get() = pageAdapter
}

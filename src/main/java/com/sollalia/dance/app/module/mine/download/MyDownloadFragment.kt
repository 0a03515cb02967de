/*
 * Shows the downloaded videos as one non-paged list, with a dedicated empty layout, and opens the
 * video detail screen when an item is tapped. onViewCreated binds the fragment and view model into
 * the layout, makes the back button finish the host activity, then starts loading. The adapter
 * comes from createPageAdapter and is exposed through the adapter property.
 */
package com.sollalia.dance.app.module.mine.download

import android.os.Bundle
import android.view.View
import app.binding.applyBackClick
import com.galtalin.base.arch.list.createPageAdapter
import com.sollalia.dance.app.R
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentMyDownloadBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pagestate.PageStateController
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity

class MyDownloadFragment : MYBaseListFragment<FragmentMyDownloadBinding, MyDownloadViewModel, VideoModel>() {

    override fun buildPageConfig(): PageStateController.Builder {
        return super.buildPageConfig().apply {
            emptyLayout = R.layout.layout_data_empty
        }
    }

    override val viewModel: MyDownloadViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mViewBinding) {
            lifecycleOwner = this@MyDownloadFragment
            page = this@MyDownloadFragment
            viewModel = this@MyDownloadFragment.viewModel

            actionBar.applyBackClick { activity?.finish() }
        }
        // This runs on every view creation, so coming back after the view was destroyed re-reads
        // the download folder.
        viewModel.fetchFirst()
    }

    /**
     * Paging is off because the view model's loadPage returns every downloaded file in one list.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE

    private val pageAdapter = createPageAdapter()
    override val adapter get() = pageAdapter

    override fun onItemClick(view: View, t: VideoModel, position: Int) {
        // The tapped VideoModel goes under the key "intent_video_model", and its url is the local
        // file path set by MyDownloadViewModel.
        VideoDetailActivity.LAUNCHER.start(this, Bundle().apply { putParcelable("intent_video_model", t) })
    }

}

package com.sollalia.dance.app.module.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollalia.dance.app.databinding.FragmentVideoManageBinding
import com.sollalia.dance.app.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The video tab: the video categories as tabs over pages, one [VideoListFragment] per category. */
class VideoManageFragment : MYBaseFragment<FragmentVideoManageBinding, VideoManageViewModel>(),
    VideoManageViewModel.TabsListener {

    override val viewModel: VideoManageViewModel by viewModel()

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        viewModel.listener = this
        // The link is made before any adapter exists. The tabs take their titles once onTabsReady
        // sets one.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.vpContent)
        viewModel.onInitialized()
    }

    override fun onTabsReady() {
        // Only the visible page is resumed; the other pages stay started.
        mViewBinding.vpContent.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = viewModel.videoCategories.size

            // A category with a null id throws here.
            override fun getItem(position: Int) = VideoListFragment.newInstance(viewModel.videoCategories[position].id!!)

            // videoTypeNames must line up with videoCategories index by index.
            override fun getPageTitle(position: Int) = viewModel.videoTypeNames[position]
        }
    }

    // the error state shows over the tab (page state); its retry loads the categories again
    override fun onTabsEmpty() {}
}

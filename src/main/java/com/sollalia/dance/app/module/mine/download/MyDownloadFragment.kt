package com.sollalia.dance.app.module.mine.download

import android.os.Bundle
import android.view.View
import app.binding2.applyBackClick
import com.galtalin.base.arch.list.createPageAdapter
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoBean
import com.sollalia.dance.app.databinding.FragmentMyDownloadBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pagestate.PageStateController

class MyDownloadFragment : MYBaseListFragment() {

    override fun getLayoutConfig(): PageStateController.Builder {
        return super.getLayoutConfig().apply {
            emptyLayout = R.layout.layout_data_empty
        }
    }

    override val viewModel: MyDownloadViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mViewBinding as FragmentMyDownloadBinding) {
            lifecycleOwner = this@MyDownloadFragment
            page = this@MyDownloadFragment
            viewModel = this@MyDownloadFragment.viewModel

            actionBar.applyBackClick { activity?.finish() }
        }
        viewModel.fetchFirst()
    }

    private val pageAdapter = createPageAdapter()
    override fun getAdapter() = pageAdapter

    override fun onItemClick(view: View, t: VideoBean, position: Int) {

    }

}

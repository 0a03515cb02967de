package com.sollalia.dance.app.module.mine.collect

import android.os.Bundle
import android.view.View
import app.binding2.applyBackClick
import app.pagestate.PageStateController
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.FragmentMyCollectBinding
import com.sollalia.dance.app.module.base.MYBaseListFragment
import app.util.CommonUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCollectFragment : MYBaseListFragment<FragmentMyCollectBinding, MyCollectViewModel, VideoModel>() {

    override fun buildPageConfig(): PageStateController.Builder {
        return super.buildPageConfig().apply { emptyLayout = R.layout.layout_data_empty }
    }

    override val viewModel by viewModel<MyCollectViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.actionBar.applyBackClick {
            activity?.finish()
        }
        viewModel.fetchFirst()
    }

    override fun onItemClick(view: View, item: VideoModel, position: Int) {
        // Items in the collection list have no click action.
    }

    private val pageAdapter = CommonUtils.createPageAdapter(this)

    override val adapter: CommonAdapter<VideoModel>
        get() = pageAdapter
}

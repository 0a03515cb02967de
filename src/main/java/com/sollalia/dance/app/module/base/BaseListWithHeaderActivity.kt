package com.sollalia.dance.app.module.base

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.list.BaseListActivity
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.dance.app.databinding.ActivityBaseListWithHeaderBinding
import pagestate.AppBarOffsetListener

abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T>:
    BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {

    protected abstract fun getHeaderView():View?

    final override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getHeaderView()?.let {
            binding.toolbarLayout.addView(it)
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
    }
}

/*
 * Base for list screens with a collapsing header. Subclasses return an optional header view, which
 * onInit adds to the toolbar layout after the base list setup. onInit then attaches an
 * AppBarOffsetListener to the app bar.
 */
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

    final override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        getHeaderView()?.let {
            mViewBinding.toolbarLayout.addView(it)
        }
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(1, this))
    }
}

/*
 * Fragment base that turns off lazy loading and initialises the host activity's window and system
 * bars once the activity is created. It also tracks foreground state across resume and pause, and
 * exposes a loading dialog holder through helper.
 */
package com.sollalia.dance.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.topon.module.common.PageState
import dialog.LoadingDialogHolder
import util.ActivityInitializer

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    private var pageState = PageState.FOREGROUND

    private val lazyHelper = lazy {
        LoadingDialogHolder()
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityInitializer.initWindow(activity)
        ActivityInitializer.initSystemBars(activity)
    }


    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    /**
     * The holder is built on the first read of helper and reused afterwards.
     */
    val helper get() = lazyHelper.value
}

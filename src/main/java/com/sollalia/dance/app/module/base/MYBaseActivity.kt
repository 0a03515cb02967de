/*
 * Activity base that runs ActivityInitializer.initWindow right after the base onCreate and records
 * whether the page is in the foreground, switching pageState on resume and pause. The lifecycle
 * overrides are final, so subclasses cannot skip these steps.
 */
package com.sollalia.dance.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.topon.module.common.PageState
import dialog.LoadingDialogHolder
import util.ActivityInitializer

/**
 * 统一添加了 LoadingHelper
 *
 */
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    private var pageState = PageState.FOREGROUND

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.initWindow(this)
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
     * Created only on first access.
     */
    private val lazyHelper = lazy {
        LoadingDialogHolder()
    }
}

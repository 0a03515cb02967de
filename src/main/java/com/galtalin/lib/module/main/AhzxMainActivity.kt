/*
 * Base activity for main screens: on creation it launches a coroutine that lets AppLaunchManager
 * show an update prompt if needed, and back presses are filtered by a stored timestamp; both
 * methods are final.
 */
package com.galtalin.lib.module.main

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.lib.module.base.AhzxViewModel
import toast.ToastUtils
import kotlinx.coroutines.launch
import app.AppLaunchManager

abstract class AhzxMainActivity<VB : ViewBinding, VM : AhzxViewModel> : BaseVMActivity<VB, VM>() {

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch {
            AppLaunchManager.showUpdateIfNeeded(this@AhzxMainActivity)
        }
    }

    /**
     * Starts at zero, so the first press always just records its time and shows the toast; a press
     * 1500 ms after that one then exits.
     */
    private var lastBackPressTime = 0L

    // A second back press within two seconds leaves the app
    final override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            ToastUtils.show(this, "再点击一次返回桌面")
        }
    }

    override fun isSwipeBackEnabled(): Boolean = false
}

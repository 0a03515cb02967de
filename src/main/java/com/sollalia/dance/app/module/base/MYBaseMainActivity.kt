/*
 * Base main activity that gives subclasses showAdThenRun, which asks InterstitialAdManager to show
 * an interstitial under adConfigKey and passes action as the first callback to showInterstitial. A
 * lazily created LoadingDialogHolder is shown and dismissed through the manager's callbacks, but
 * only when the loading-dialog audit check passed at the start of the call. onResume and onPause
 * are final, so subclasses cannot override them.
 */
package com.sollalia.dance.app.module.base

import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ads.AuditChecker
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.main.AhzxMainActivity
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.common.PageState
import placement.AdPlacementIds
import dialog.LoadingDialogHolder
import ui.adhelpers.InterstitialAdManager

abstract class MYBaseMainActivity<VB : ViewBinding, VM : AhzxViewModel> : AhzxMainActivity<VB, VM>() {

    init {
        val state = PageState.BACKGROUND
    }

    private val adHelper by lazy { LoadingDialogHolder() }

    fun showAdThenRun(mActivity: ComponentActivity, adConfigKey: String, action: () -> Unit) {

        val showAdLoadingDialog =
            AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading")
        InterstitialAdManager(
            mActivity, AdPlacementIds.interstitialId, adConfigKey,
            { if (showAdLoadingDialog) adHelper.showDefault(mActivity as FragmentActivity) },
            { if (showAdLoadingDialog) adHelper.dismiss() }).showInterstitial({ action() }, { if (showAdLoadingDialog) adHelper.dismiss() })

    }

    final override fun onResume() {
        super.onResume()
        val state = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        val state = PageState.BACKGROUND
    }
}

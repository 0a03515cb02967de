/*
 * List activity base with refresh disabled, foreground tracking and a lazily built loading dialog
 * holder, plus two ad helpers. showInterstitialAd wraps an InterstitialAdManager so that a loading
 * dialog may appear before the ad and is dismissed on failure or in the final callback.
 * showRewardAd wires a RewardAdManager to unlock-loading show and dismiss actions and a watch
 * callback.
 */
package com.sollalia.dance.app.module.base

import placement.AdPlacementIds
import ui.adhelpers.InterstitialAdManager
import ui.adhelpers.RewardAdManager
import ui.adunlock.DismissUnlockLoadingAction
import ui.adunlock.RewardWatchCallback
import ui.adunlock.ShowUnlockLoadingAction
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ads.AuditChecker
import com.galtalin.base.arch.list.BaseListActivity
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.common.PageState
import dialog.LoadingDialogHolder

abstract class MYBaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListActivity<VB, VM, T>() {

    private var pageState = PageState.FOREGROUND

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    //region loading loading 框

    private val lazyHelper = lazy {
        LoadingDialogHolder()
    }

    val helper get() = lazyHelper.value

    //endregion

    //region 广告
    fun showInterstitialAd(
        mActivity: ComponentActivity,
        adConfigKey: String,
        action: () -> Unit
    ) {
        // The audit flag is read once per call and captured by all three callbacks, so the dialog
        // is shown and dismissed under the same decision.
        val showAdLoading = AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading")
            InterstitialAdManager(
                mActivity,
                placementId = AdPlacementIds.interstitialId,
                adConfigKey = adConfigKey,
                beforeShowAction = {
                    if (showAdLoading) {
                        // The cast requires mActivity to be a FragmentActivity when the loading
                        // flag is set.
                        helper.showDefault(mActivity as FragmentActivity)
                    }
                },
                failAction = {
                    if (showAdLoading) {
                        helper.dismiss()
                    }
                }
            ).showInterstitial(
            successAction = { action() }
        ) {
            if (showAdLoading) {
                helper.dismiss()
            }
        }
    }

    /**
     * action is handed to RewardWatchCallback; showReward gets its own DismissUnlockLoadingAction
     * instance besides the one given to the manager.
     */
    fun showRewardAd(mActivity: FragmentActivity, action: (isComplete: Boolean) -> Unit) {
        RewardAdManager(
            mActivity, placementId = AdPlacementIds.rewardId,
            onUnlockAction = ShowUnlockLoadingAction(this, mActivity),
            onDismissAction = DismissUnlockLoadingAction(this)
        ).showReward(RewardWatchCallback(this, action), DismissUnlockLoadingAction(this))
    }

    //endregion
}

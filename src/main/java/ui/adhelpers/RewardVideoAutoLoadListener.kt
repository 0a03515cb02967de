/*
 * Reacts to rewarded-video auto-load results for a RewardAdManager. A successful load runs
 * onDismissAction. A failure also runs it, then either grants the reward through unlockCallback or
 * runs the fallback, and in both cases clears the callback and unregisters the placement.
 */
package ui.adhelpers

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

class RewardVideoAutoLoadListener(
    private val manager: RewardAdManager,
    private val showMode: Boolean,
    private val fallbackAction: (() -> Unit)?
) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String?) {
        manager.onDismissAction?.invoke()
    }

    override fun onRewardVideoAutoLoadFail(placementId: String?, msg: AdError?) {
        if (showMode) {
            manager.onDismissAction?.invoke()
            manager.unlockCallback?.invoke(true)
            manager.unlockCallback = null
            manager.rewardHelper.placementIds.remove(manager.placementId)
            ATRewardVideoAutoAd.removePlacementId(manager.placementId)
        } else {
            // Outside show mode the reward callback is dropped without any result. A null fallback
            // makes the failure a no-op.
            fallbackAction?.let {
                manager.onDismissAction?.invoke()
                it.invoke()
                manager.unlockCallback = null
                manager.rewardHelper.placementIds.remove(manager.placementId)
                ATRewardVideoAutoAd.removePlacementId(manager.placementId)
            }
        }
    }
}

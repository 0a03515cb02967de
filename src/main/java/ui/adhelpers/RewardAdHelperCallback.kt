/*
 * Marks the manager unlocked when a reward is granted. When the video closes, it passes that flag
 * to the unlock callback once and then clears the callback.
 */
package ui.adhelpers

import com.anythink.core.api.ATAdInfo
import listener.RewardAdListener

class RewardAdHelperCallback(private val manager: RewardAdManager) : RewardAdListener {
    override fun onReward(adInfo: ATAdInfo?) {
        manager.unlocked = true
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
        manager.unlockCallback?.invoke(manager.unlocked)
        manager.unlockCallback = null
    }
}

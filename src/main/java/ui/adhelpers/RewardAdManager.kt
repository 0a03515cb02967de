/*
 * Gates a rewarded video behind AuditChecker and reports through a Boolean callback whether the
 * reward is granted. unlockCallback is stored for RewardVideoAutoLoadListener, which reports true
 * on load failure. A refused check gets true immediately without loading.
 */
package ui.adhelpers

import ads.AuditChecker
import androidx.core.app.ComponentActivity
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.reward.RewardAdHelper

@Suppress("unused")
class RewardAdManager(
    val activity: ComponentActivity,
    val placementId: String,
    val onUnlockAction: (() -> Unit)?,
    val onDismissAction: (() -> Unit)?,
) {
    /**
     * Non-null constant, so showReward always consults AuditChecker.canShowAd with it.
     */
    val resourceKey: String? = "reward_ad_unlock_resoure"

    val rewardHelper by lazy {
        RewardAdHelper(activity, activity, RewardAdHelperCallback(this))
    }

    var unlocked = false
    var unlockCallback: ((Boolean) -> Unit)? = null

    /**
     * 展示激励视频，[callback] 收到是否获得奖励；广告开关关闭或加载失败时直接视为获得
     * @param fallbackAction 非展示模式下加载失败后的动作（可选）
     */
    fun showReward(callback: (Boolean) -> Unit, fallbackAction: (() -> Unit)?) {
        // Reset and the callback replaced on every call, so state from an earlier request does not
        // carry over.
        unlocked = false
        unlockCallback = callback
        if (resourceKey == null || AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.REWARD, resourceKey)) {
            onUnlockAction?.invoke()
            // showMode is true, so a load failure grants the reward. The fallbackAction passed
            // here is not used on that path.
            rewardHelper.loadRewardVideo(placementId, RewardVideoAutoLoadListener(this, true, fallbackAction))
        } else {
            // No listener exists on this path, so the stored callback is cleared and the reward is
            // granted directly.
            unlockCallback = null
            callback(true)
        }
    }
}

package ui.adhelpers

import androidx.core.app.ComponentActivity
import com.galtalin.topon.module.reward.RewardAdHelper

@Suppress("unused")
class RewardAdManager(
    val activity: ComponentActivity,
    val placementId: String,
    val onUnlockAction: (() -> Unit)?,
    val onDismissAction: (() -> Unit)?,
) {
    val resourceKey: String? = "reward_ad_unlock_resoure"

    val rewardHelper by lazy {
        RewardAdHelper(activity, activity, RewardAdHelperCallback(this))
    }

    var unlocked = false
    var unlockCallback: ((Boolean) -> Unit)? = null


}

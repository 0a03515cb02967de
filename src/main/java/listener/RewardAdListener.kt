package listener

import com.anythink.core.api.ATAdInfo

interface RewardAdListener {
    fun onReward(adInfo: ATAdInfo?)

    fun onRewardedVideoAdClosed(adInfo: ATAdInfo?)
}

/*
 * Function object that shows an interstitial ad from the detail activity when
 * AuditChecker.canShowAd allows the INTERSTITIAL type.
 */
package video.detail.actions

import ads.AuditChecker
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

class InterstitialAdAction(private val activity: VideoPageDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            // 展示广告
            if (AuditChecker.canShowAd(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    ""
                )
            ) {
                // run makes the activity the receiver, so this is the activity. NoOpAction is the
                // completion callback, so nothing follows the ad.
                showInterstitialAd(
                    this,
                    "",
                    NoOpAction
                )
            }
        }
    }
}

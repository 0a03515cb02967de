/*
 * Handles auto-load results for a load started by InterstitialAdManager.showInterstitial, and acts
 * only on failure. On failure it runs the manager's failAction, then either the pending success
 * action or the caller's fallback. It then removes the placement from the helper's placementIds
 * and from ATInterstitialAutoAd.
 */
package ui.adhelpers

import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

class InterstitialAutoLoadListener(
    private val retryOnFail: Boolean,
    private val manager : InterstitialAdManager,
    private val fallbackAction: (() -> Unit)?
) : ATInterstitialAutoLoadListener {
    override fun onInterstitialAutoLoaded(placementId: String?) {}

    override fun onInterstitialAutoLoadFail(placementId: String?, errorMsg: AdError?) {
        // retryOnFail is true exactly when the manager was given no fallback, so the user proceeds
        // as if the ad had ended.
        if (retryOnFail) {
            manager.failAction?.invoke()
            manager.pendingSuccessAction?.invoke()
            manager.pendingSuccessAction = null
            manager.interstitialHelper.placementIds.remove(manager.placementId)
            ATInterstitialAutoAd.removePlacementId(manager.placementId)
        } else {
            // With a fallback, the pending success action is cleared without running. A null
            // fallback here makes the failure a no-op.
            fallbackAction?.let {
                manager.failAction?.invoke()
                it.invoke()
                manager.pendingSuccessAction = null
                manager.interstitialHelper.placementIds.remove(manager.placementId)
                ATInterstitialAutoAd.removePlacementId(manager.placementId)
            }
        }
    }
}

/*
 * Relays interstitial ad events to its manager. On close it runs the pending success action at
 * most once, clearing it so that a later close does nothing.
 */
package ui.adhelpers

import adlistener.InterstitialAdListener
import com.anythink.core.api.ATAdInfo

class InterstitialCallback(private val manager: InterstitialAdManager) : InterstitialAdListener {
    override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
        manager.failAction?.invoke()
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
        manager.pendingSuccessAction?.invoke()
        manager.pendingSuccessAction = null
    }
}

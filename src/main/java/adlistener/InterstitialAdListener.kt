/*
 * Callbacks for when an interstitial ad is shown and when it closes.
 */
package adlistener

import com.anythink.core.api.ATAdInfo

interface InterstitialAdListener {
    fun onInterstitialAdShow(adInfo: ATAdInfo?)

    fun onInterstitialAdClose(adInfo: ATAdInfo?)
}

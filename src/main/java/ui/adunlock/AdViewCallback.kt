package ui.adunlock

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/** A feed ad row: shown once its ad loads, hidden when the load fails. */
class AdViewCallback(private val adView: ATNativeAdView) : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {
        adView.visibility = View.VISIBLE
    }

    override fun onNativeAdLoadFail(adError: AdError?) {
        adView.visibility = View.GONE
    }
}

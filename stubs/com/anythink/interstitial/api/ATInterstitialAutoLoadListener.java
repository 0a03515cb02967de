// Stands in for TopOn's ATInterstitialAutoLoadListener: load results of the auto-loaded interstitials.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);
    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}

// Stands in for TopOn's ATNativeEventListener: the callbacks of a shown native ad.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);
    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);
    void onAdVideoStart(ATNativeAdView view);
    void onAdVideoProgress(ATNativeAdView view, int progress);
    void onAdVideoEnd(ATNativeAdView view);
}

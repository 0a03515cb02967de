// Stands in for the Pangle SDK's listener that turns a native ad into a banner view.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.bridge.host.nativead.MediationNativeAd;

public interface IMediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(MediationNativeAd nativeAd);
}

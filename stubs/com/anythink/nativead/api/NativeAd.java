// Stands in for TopOn's NativeAd: an express ad that renders as a blank view and reports its impression once prepared.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo adInfo;
    private ATNativeEventListener eventListener;

    NativeAd(String placementId) { adInfo = new ATAdInfo(placementId); }

    public ATAdInfo getAdInfo() { return adInfo; }

    public boolean isNativeExpress() { return true; }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {}

    /**
     * Unlike TopOn, which renders the ad's content, this stub ignores selfRenderView and fills the
     * view with a blank grey one.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        View ad = new View(view.getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        view.removeAllViews();
        view.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void prepare(ATNativeAdView view, ATNativePrepareExInfo exInfo) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
        });
    }

    public void setNativeEventListener(ATNativeEventListener listener) { eventListener = listener; }

    public void onResume() {}

    public void onPause() {}

    public void destory() {}
}

// Stands in for TopOn's ATSplashAd: loads at once on the main looper; show puts a blank ad (and the skip view)
// into the container, then reports it shown and dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    /**
     * The fetch timeout and default ad source config are ignored, so a load never times out.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {}

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity, ViewGroup container) { show(activity, container, null); }

    /**
     * Unlike TopOn's splash, which renders an ad and counts down, this stub adds a blank view and
     * reports shown and dismissed at once.
     */
    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        ready = false;
        container.removeAllViews();
        View ad = new View(activity);
        ad.setBackgroundColor(Color.DKGRAY);
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (skipInfo != null) container.addView(skipInfo.skipView);
        ATAdInfo adInfo = new ATAdInfo(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow(adInfo);
            listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        });
    }
}

// Stands in for TopOn's ATInterstitialAutoAd: each added placement loads at once on the main looper (a placement a test
// names in noFill fails to load instead); show reports the ad shown and closed, then the placement loads again.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ATInterstitialAutoAd {
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;
    /** Set by a test only: the placements the ad network has no ad for, whose loads fail. */
    public static final Set<String> noFill = new HashSet<>();

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        for (String id : placementIds) addPlacementId(id);
    }

    public static void addPlacementId(String placementId) {
        placements.add(placementId);
        load(placementId);
    }

    public static void removePlacementId(String placementId) {
        placements.remove(placementId);
        ready.remove(placementId);
    }

    public static boolean isAdReady(String placementId) { return ready.contains(placementId); }

    /**
     * The extras are dropped here. TopOn hands them to the ad networks when it loads.
     */
    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {}

    public static ATAdStatusInfo checkAdStatus(String placementId) { return new ATAdStatusInfo(new ATAdInfo(placementId)); }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!ready.remove(placementId)) return;
        ATAdInfo adInfo = new ATAdInfo(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
            load(placementId);
        });
    }

    private static void load(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placements.contains(placementId) && noFill.contains(placementId) && loadListener != null) {
                loadListener.onInterstitialAutoLoadFail(placementId, new AdError());
            } else if (placements.contains(placementId) && ready.add(placementId) && loadListener != null) {
                loadListener.onInterstitialAutoLoaded(placementId);
            }
        });
    }
}

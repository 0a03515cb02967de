// Stands in for TopOn's ATRewardVideoAutoAd: each added placement loads at once on the main looper; show plays the
// video through (start, end, reward, close), then the placement loads again.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import java.util.HashSet;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Activity activity, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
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

    public static ATAdStatusInfo checkAdStatus(String placementId) { return new ATAdStatusInfo(new ATAdInfo(placementId)); }

    /**
     * Unlike TopOn, which plays the video in its own screen, this stub shows nothing and posts
     * start, end, reward and close at once.
     */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!ready.remove(placementId)) return;
        ATAdInfo adInfo = new ATAdInfo(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
            load(placementId);
        });
    }

    /**
     * Loads here never fail, and onRewardVideoAutoLoadFail is never called.
     */
    private static void load(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placements.contains(placementId) && ready.add(placementId) && loadListener != null) {
                loadListener.onRewardVideoAutoLoaded(placementId);
            }
        });
    }
}

// Stands in for TopOn's ATRewardVideoAutoLoadListener: load results of the auto-loaded rewarded videos.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);
    void onRewardVideoAutoLoadFail(String placementId, AdError adError);
}

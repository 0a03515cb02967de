// Stands in for the Pangle SDK's mediation ad slot settings.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationAdSlot {
    boolean isSplashShakeButton();

    boolean isSplashPreLoad();

    boolean isMuted();

    float getVolume();

    boolean isUseSurfaceView();

    Object getExtraObject();

    boolean isBidNotify();

    String getScenarioId();

    boolean isAllowShowCloseBtn();

    float getShakeViewWidth();

    float getShakeViewHeight();

    String getWxAppId();

    IMediationNativeToBannerListener getMediationNativeToBannerListener();

    IMediationSplashRequestInfo getMediationSplashRequestInfo();

    String getRewardName();

    int getRewardAmount();
}

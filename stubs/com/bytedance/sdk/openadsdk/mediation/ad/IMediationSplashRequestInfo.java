// Stands in for the Pangle SDK's splash request info of a mediation network.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationSplashRequestInfo {
    String getAdnName();

    String getAdnSlotId();

    String getAppId();

    String getAppkey();
}

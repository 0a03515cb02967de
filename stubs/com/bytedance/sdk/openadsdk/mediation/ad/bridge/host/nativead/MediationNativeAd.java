// Stands in for the Pangle SDK's host-side native ad over its bridge.
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host.nativead;

import com.bykv.vk.openvk.api.proto.Bridge;

public class MediationNativeAd {
    private final Bridge bridge;

    public MediationNativeAd(Bridge bridge) {
        this.bridge = bridge;
    }
}

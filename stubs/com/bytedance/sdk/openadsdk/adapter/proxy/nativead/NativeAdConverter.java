// Stands in for the Pangle SDK's converter of a plugin-side native ad into its bridge.
package com.bytedance.sdk.openadsdk.adapter.proxy.nativead;

import com.bykv.vk.openvk.api.proto.Bridge;

public final class NativeAdConverter {
    public static Bridge convert(Object ad) {
        return ad instanceof Bridge ? (Bridge) ad : null;
    }
}

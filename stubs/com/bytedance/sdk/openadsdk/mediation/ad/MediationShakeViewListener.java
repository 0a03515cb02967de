// Stands in for the Pangle SDK's shake-view listener.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationShakeViewListener {
    void onDismissed();
}

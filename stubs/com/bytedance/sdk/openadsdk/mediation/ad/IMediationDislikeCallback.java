// Stands in for the Pangle SDK's dislike callback of a mediation ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onShow();
}

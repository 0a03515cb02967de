package ui.adunlock

import com.galtalin.topon.module.native_.NativeAdHelper
import com.anythink.nativead.api.ATNativeAdView
import com.sollalia.dance.app.module.base.AdFlowFragment

/**
 * 按 [adView] 的宽高在其中加载指定广告位的原生广告。
 *
 * @param fragment 广告所在的 `AdFlowFragment`
 * @param placementId 原生广告的广告位 ID
 * @param adView 原生广告展示视图
 */
class NativeAdLoadTask(
    private val fragment: AdFlowFragment,
    private val placementId: String,
    private val adView: ATNativeAdView
) : Runnable {
    /**
     * Width and height are read when run; before adView is laid out both are 0. requireActivity
     * throws if the fragment is detached.
     */
    override fun run() {
        NativeAdHelper(
            fragment.requireActivity(), fragment.viewLifecycleOwner
        ).loadNativeAd(
            placementId, adView, adView.width, adView.height
        )
    }
}

/*
 * Decides whether to show an interstitial ad and makes sure the caller's success action still runs
 * when no ad can be shown. pendingSuccessAction is shared with InterstitialAutoLoadListener.
 * showInterstitial sets it, then either runs and clears it at once or starts a load whose failure
 * handling runs or drops it.
 */
package ui.adhelpers

import ads.AuditChecker
import androidx.core.app.ComponentActivity
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.interstitial.InterstitialAdHelper

class InterstitialAdManager(
    // 展示广告所用的页面与广告位 ID
    val activity: ComponentActivity, val placementId: String,
    // 广告开关配置项，为空时总是展示广告
    val adConfigKey: String?,
    // 加载广告前的动作
    val beforeShowAction: (() -> Unit)?,
    // 广告加载失败时的动作
    val failAction: (() -> Unit)?
) {
    /**
     * Set on each showInterstitial call. The refused branch and the no-fallback failure path
     * invoke it, then clear it to null.
     */
    var pendingSuccessAction: (() -> Unit)? = null

    // 广告相关对象
    val interstitialHelper by lazy {
        // Lazy, so the helper is built on first use and the same instance is reused by later calls
        // and by the listener.
        InterstitialAdHelper(activity, activity, InterstitialCallback(this))
    }

    /**
     * 显示插屏广告
     * @param successAction 成功动作
     * @param fallbackAction 加载失败后的动作（可选）
     */
    fun showInterstitial(successAction: () -> Unit, fallbackAction: (() -> Unit)?) {
        pendingSuccessAction = successAction
        // When the audit check refuses, no load starts and the success action runs right away.
        if (adConfigKey == null || AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, adConfigKey)) {
            // 展示前前置动作
            beforeShowAction?.invoke()
            // Passing no fallback sets retryOnFail to true, so a load failure still runs the
            // pending success action. With a fallback, the fallback runs instead.
            interstitialHelper.loadInterstitial(placementId, null,
                InterstitialAutoLoadListener(fallbackAction == null, this, fallbackAction)
            )
        } else {
            pendingSuccessAction?.invoke()
            pendingSuccessAction = null
        }
    }
}

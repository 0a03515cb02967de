/*
 * Wraps a TopOn splash ad so that each SDK event goes first to the caller's listener and then to
 * the global TopOn callback tagged with adType, except timeouts, which reach only the listener.
 * The ad object is created with this loader as its SDK listener. A caller sets adContainer and
 * showWhenLoaded before loading ends; a load that did not time out then shows the ad once,
 * deferred until the lifecycle owner is resumed.
 */
package ads.splash

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.galtalin.topon.TopOnGlobalCallBack
import topon.GlobalCallbackHolder

/**
 * 开屏广告加载器：加载 [placementId] 的开屏广告，[showWhenLoaded] 时加载完成即展示到 [adContainer]，
 * 回调转给 [listener] 与全局回调。
 */
class SplashAdLoader(
    val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    placementId: String,
    private val adType: TopOnGlobalCallBack.AdType,
    timeoutMillis: Int,
    private val listener: ATSplashAdListener,
    val skipInfo: ATSplashSkipInfo?
) : ATSplashAdListener {

    var adContainer: ViewGroup? = null
    var pendingReload = false
    var showWhenLoaded = false
    /**
     * This loader is passed as the SDK listener, so every callback below runs before the caller's
     * listener sees it.
     */
    val splashAd = ATSplashAd(activity, placementId, this, timeoutMillis, "")

    override fun onAdLoaded(isTimeout: Boolean) {
        listener.onAdLoaded(isTimeout)
        GlobalCallbackHolder.topOnGlobalCallBack?.adLoad(adType, null)
        val container = adContainer
        // Shows only when asked, when the load beat the timeout and a container exists.
        // showWhenLoaded is cleared first, so a later load callback does not show the ad again.
        if (showWhenLoaded && !isTimeout && container != null) {
            showWhenLoaded = false
            // launchWhenResumed holds the show until the owner is resumed, so a load that finishes
            // while the screen is paused shows on return.
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                // Uses the custom skip view when skipInfo is given, otherwise the SDK's default
                // one.
                skipInfo?.let { splashAd.show(activity, container, it) } ?: splashAd.show(activity, container)
            }
        }
    }

    /**
     * Timeouts reach only the caller's listener; the global callback gets nothing.
     */
    override fun onAdLoadTimeout() = listener.onAdLoadTimeout()

    override fun onNoAdError(adError: AdError?) {
        listener.onNoAdError(adError)
        GlobalCallbackHolder.topOnGlobalCallBack?.adError(adType, adError)
    }

    override fun onAdShow(adInfo: ATAdInfo?) {
        listener.onAdShow(adInfo)
        GlobalCallbackHolder.topOnGlobalCallBack?.adShow(adType, adInfo)
    }

    override fun onAdClick(adInfo: ATAdInfo?) {
        listener.onAdClick(adInfo)
        GlobalCallbackHolder.topOnGlobalCallBack?.adClick(adType, adInfo)
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {
        listener.onAdDismiss(adInfo, splashAdExtraInfo)
        GlobalCallbackHolder.topOnGlobalCallBack?.adClose(adType, adInfo)
    }
}

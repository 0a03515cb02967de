/*
 * Forwards native ad load results to an optional listener and to the global callback, then, on
 * success, wires the loaded ad into the given ad view. On load the ad is read from adRef's current
 * element. Express ads get a dislike handler and render with no custom view, while other ads
 * render only when a view was supplied. Each ad is then prepared, given an event listener that
 * reports impressions, clicks and video start and end to the global callback, and added to
 * helper.nativeAds. The dislike handler removes it from that list when its close button is
 * clicked.
 */
package app.ad.nativead

import android.view.View
import android.view.ViewGroup
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.native_.NativeAdHelper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref
import topon.GlobalCallbackHolder
import logging.Logger

/**
 * ClassName:      NativeAdListenerWrapper
 * Description:    原生广告监听包装器
 */
class NativeAdListenerWrapper(
    private val listener: ATNativeNetworkListener?,
    private val adRef: Ref.ObjectRef<ATNative>,
    private val adView: ATNativeAdView,
    private val view: View?,
    private val helper: NativeAdHelper
) : ATNativeNetworkListener {

    override fun onNativeAdLoadFail(adError: AdError?) {
        Logger.log("onNativeAdLoadFail, adError: ${adError?.fullErrorInfo}")
        // The caller's listener is notified before the global callback; when either is null, that
        // step is skipped.
        listener?.onNativeAdLoadFail(adError)

        GlobalCallbackHolder.topOnGlobalCallBack?.adError(TopOnGlobalCallBack.AdType.NATIVE, adError)
    }

    override fun onNativeAdLoaded() {
        Logger.log("onNativeAdLoaded")
        listener?.onNativeAdLoaded()

        // Read at load time, so adRef must already hold the ATNative that issued this load; if it
        // or its ad is null, adLoad gets a null info and nothing is rendered or tracked.
        val nativeAd = adRef.element?.nativeAd
        // 回调广告已加载
        GlobalCallbackHolder.topOnGlobalCallBack?.adLoad(TopOnGlobalCallBack.AdType.NATIVE, nativeAd?.adInfo)

        nativeAd?.apply {

            if (isNativeExpress) {
                // 点击关闭按钮时移除广告视图
                setDislikeCallbackListener(
                    DislikeCallback(helper, this)
                )
                renderAdContainer(adView, null)
            } else {
                // Without a view, a non-express ad is not rendered here but is still prepared and
                // added to helper.nativeAds below.
                view?.let {
                    renderAdContainer(adView, it)
                }
            }

            prepare(adView, ATNativePrepareExInfo())

            setNativeEventListener(NativeEventCallback(this))
            helper.nativeAds.add(this)
        }
    }

    class DislikeCallback(private val helper: NativeAdHelper, private val ad: NativeAd): ATNativeDislikeListener() {
        override fun onAdCloseButtonClick(
            adView: ATNativeAdView?,
            atAdInfo: ATAdInfo?
        ) {
            // The view is detached only when its parent is a ViewGroup, but the ad is dropped from
            // helper.nativeAds either way.
            adView?.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(adView)
                }
            }
            // 同步移除引用
            helper.nativeAds.remove(ad)
        }
    }
    
    class NativeEventCallback(private val ad: NativeAd) : ATNativeEventListener {
        override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adShow(TopOnGlobalCallBack.AdType.NATIVE, adInfo)
        }

        override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adClick(TopOnGlobalCallBack.AdType.NATIVE, adInfo)
        }

        override fun onAdVideoStart(view: ATNativeAdView?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoStart(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo)
        }

        /**
         * Progress updates are not forwarded to the global callback.
         */
        override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoEnd(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo, true)
        }
    }
}

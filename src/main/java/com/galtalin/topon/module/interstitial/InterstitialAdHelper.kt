/*
 * Loads interstitial ads through the SDK's auto-load API and shows them automatically, tied to one
 * activity's lifecycle. The first loadInterstitial call starts auto-loading with one shared load
 * callback, and later calls add new placements to the same set. If an ad is already cached, it is
 * shown at once. Otherwise isLoading is set so that the next auto-load success shows one. Each
 * show waits until the owner is resumed and is skipped while isPaused is true. Ad events go to the
 * optional listener and to the global callback. On ON_DESTROY, every tracked placement is removed
 * from auto-loading.
 */
package com.galtalin.topon.module.interstitial

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

import kotlinx.coroutines.launch

import topon.GlobalCallbackHolder

import logging.Logger

import adlistener.InterstitialAdListener

class InterstitialAdHelper constructor(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: InterstitialAdListener?
) {

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Emptying the set also makes a later loadInterstitial call run init again.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    placementIds.forEach { ATInterstitialAutoAd.removePlacementId(it) }
                    placementIds.clear()

                }
            }
        })
    }


    /**
     * Placements registered with auto-loading, kept in insertion order. An empty set means init
     * has not run yet for this helper, or was reset on destroy.
     */
    val placementIds: LinkedHashSet<String> = linkedSetOf()
    /**
     * While this is true, loaded ads are not shown, although load callbacks still fire.
     */
    var isPaused = false
    /**
     * True when the latest load request found no ready ad, so the next auto-load success should
     * show one.
     */
    private var isLoading = false
    // the listener of the latest load, which the shared auto-load callback reports to
    private var loadListener: ATInterstitialAutoLoadListener? = null

    /**
     * Sends show and close events to the caller's listener, and sends all six events, including
     * click and video start, end and error, to the global callback tagged as interstitial.
     */
    private inner class AdEventListener : ATInterstitialAutoEventListener() {
        override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adClick(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            listener?.onInterstitialAdClose(adInfo)
            GlobalCallbackHolder.topOnGlobalCallBack?.adClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
            listener?.onInterstitialAdShow(adInfo)
            GlobalCallbackHolder.topOnGlobalCallBack?.adShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoEnd(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo, true)
        }

        override fun onInterstitialAdVideoError(adError: AdError?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adError(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                adError
            )
        }

        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoStart(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }
    }

    /**
     * One instance is reused for every show call.
     */
    private val eventListener = AdEventListener()

    /**
     * 加载插屏广告
     */
    fun loadInterstitial(
        placementId: String,
        width: Int?,
        autoLoadListener: ATInterstitialAutoLoadListener?
    ) {
        // Overwriting this field points the shared init callback at the newest listener, so
        // earlier listeners receive no further reports.
        loadListener = autoLoadListener
        // A width is passed to the SDK only when one is given, as a local extra under key_width
        // for this placement.
        width?.run {
            ATInterstitialAutoAd.setLocalExtra(placementId, mapOf("key_width" to width))
        }
        // The callback object created here stays in use for every placement added later.
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.init(activity, arrayOf(placementId),
                object : ATInterstitialAutoLoadListener {
                    override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                        Logger.debug("onInterstitialAutoLoadFail, placementId: ${placementId}, adError: ${adError?.getFullErrorInfo()}")
                        loadListener?.onInterstitialAutoLoadFail(placementId, adError)
                        GlobalCallbackHolder.topOnGlobalCallBack?.adError(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            adError
                        )
                    }

                    override fun onInterstitialAutoLoaded(placementId: String?) {
                        Logger.debug("onInterstitialAutoLoaded, placementId: ${placementId}")
                        // Shows an ad only if the latest request found nothing ready and the
                        // helper is not paused. launchWhenResumed holds the show until the owner
                        // is resumed.
                        if (!isPaused && isLoading) {
                            lifecycleOwner.lifecycleScope.launch {
                                lifecycleOwner.lifecycleScope.launchWhenResumed {
                                    ATInterstitialAutoAd.show(activity, placementId, eventListener)
                                }
                            }
                        }
                        // This is cleared on any placement's success, so one pending request
                        // triggers at most one show.
                        isLoading = false

                        loadListener?.onInterstitialAutoLoaded(placementId)
                        // Reports the loaded ad's top info to the global callback.
                        GlobalCallbackHolder.topOnGlobalCallBack?.adLoad(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ATInterstitialAutoAd.checkAdStatus(placementId)?.getATTopAdInfo()
                        )
                    }

                })
        }
        // After the first call, new placements join the existing auto-load set, and repeated
        // placements are ignored.
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }
        // Example: if the ad is already cached, isLoading becomes false, the caller gets
        // onInterstitialAutoLoaded("cache"), and the ad is shown once resumed unless paused. If it
        // is not cached, isLoading becomes true and the init callback shows the ad when it loads.
        isLoading = !ATInterstitialAutoAd.isAdReady(placementId)
        if (!isLoading) {
            autoLoadListener?.onInterstitialAutoLoaded("cache")
            if (!isPaused) {
                lifecycleOwner.lifecycleScope.launch {
                    lifecycleOwner.lifecycleScope.launchWhenResumed {
                        ATInterstitialAutoAd.show(activity, placementId, eventListener)
                    }
                }
            }
        }
    }
}

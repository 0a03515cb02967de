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
                if (event == Lifecycle.Event.ON_DESTROY) {
                    placementIds.forEach { ATInterstitialAutoAd.removePlacementId(it) }
                    placementIds.clear()

                }
            }
        })
    }


    val placementIds: LinkedHashSet<String> = linkedSetOf()
    var isPaused = false
    private var isLoading = false
    // the listener of the latest load, which the shared auto-load callback reports to
    private var loadListener: ATInterstitialAutoLoadListener? = null

    private inner class AdEventListener : ATInterstitialAutoEventListener() {
        override fun onInterstitialAdClicked(p0: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adClick(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdClose(p0: ATAdInfo?) {
            listener?.onInterstitialAdClose(p0)
            GlobalCallbackHolder.topOnGlobalCallBack?.adClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdShow(p0: ATAdInfo?) {
            listener?.onInterstitialAdShow(p0)
            GlobalCallbackHolder.topOnGlobalCallBack?.adShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoEnd(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0, true)
        }

        override fun onInterstitialAdVideoError(p0: AdError?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adError(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                p0
            )
        }

        override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoStart(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }
    }

    private val eventListener = AdEventListener()

    /**
     * 加载插屏广告
     */
    fun loadInterstitial(
        placementId: String,
        width: Int?,
        autoLoadListener: ATInterstitialAutoLoadListener?
    ) {
        loadListener = autoLoadListener
        width?.run {
            ATInterstitialAutoAd.setLocalExtra(placementId, mapOf("key_width" to width))
        }
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.init(activity, arrayOf(placementId),
                object : ATInterstitialAutoLoadListener {
                    override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                        Logger.debug("onInterstitialAutoLoadFail, p0: ${p0}, p1: ${p1?.getFullErrorInfo()}")
                        loadListener?.onInterstitialAutoLoadFail(p0, p1)
                        GlobalCallbackHolder.topOnGlobalCallBack?.adError(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            p1
                        )
                    }

                    override fun onInterstitialAutoLoaded(p0: String?) {
                        Logger.debug("onInterstitialAutoLoaded, p0: ${p0}")
                        if (!isPaused && isLoading) {
                            lifecycleOwner.lifecycleScope.launch {
                                lifecycleOwner.lifecycleScope.launchWhenResumed {
                                    ATInterstitialAutoAd.show(activity, p0, eventListener)
                                }
                            }
                        }
                        isLoading = false

                        loadListener?.onInterstitialAutoLoaded(p0)
                        GlobalCallbackHolder.topOnGlobalCallBack?.adLoad(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ATInterstitialAutoAd.checkAdStatus(p0)?.getATTopAdInfo()
                        )
                    }

                })
        }
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }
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

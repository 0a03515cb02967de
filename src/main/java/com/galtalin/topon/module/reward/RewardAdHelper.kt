/*
 * Shows rewarded videos through the auto-loading reward API, reporting load and playback to an
 * optional per-call listener, a constructor listener and a global callback. The first
 * loadRewardVideo call sets up the auto-loader with one shared load listener, and later calls
 * register new placements. Every call either shows a ready ad at once or sets needsLoad, so the
 * shared listener shows the ad when a load completes. isPlaying blocks a second show until the
 * event listener sees the ad close or fail. On ON_DESTROY every registered placement is removed
 * and the set is emptied, so the next load sets up the auto-loader again.
 */
package com.galtalin.topon.module.reward

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import topon.GlobalCallbackHolder
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import kotlinx.coroutines.launch
import listener.RewardAdListener
import logging.Logger

class RewardAdHelper(
    val mActivity: Activity,
    val mLifecycleOwner: LifecycleOwner,
    val rewardListener: RewardAdListener?
) {
    /**
     * Set of registered placements, kept in insertion order; when it is empty, the auto-loader
     * still needs init.
     */
    val placementIds = linkedSetOf<String>()
    val eventListener = RewardAdEventListener()
    /**
     * True from when a show is scheduled until the ad closes or fails to play; blocks overlapping
     * shows.
     */
    var isPlaying = false

    // Set when the ad was not ready yet; it is then shown as soon as it has loaded
    var needsLoad = false

    // the listener of the latest load, which the shared auto-load callback reports to
    private var loadListener: ATRewardVideoAutoLoadListener? = null

    init {
        mLifecycleOwner.lifecycle
            .addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        placementIds.forEach {
                            ATRewardVideoAutoAd.removePlacementId(it)
                        }
                        placementIds.clear()
                    }

                    else -> {}
                }
            })
    }

    fun loadRewardVideo(
        placementId: String,
        autoLoadListener: ATRewardVideoAutoLoadListener?
    ) {
        loadListener = autoLoadListener
        // Example: loading A and then B inits with [A] and then adds B; loading A again adds
        // nothing and only checks readiness.
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.init(
                mActivity,
                arrayOf(placementId),
                object : ATRewardVideoAutoLoadListener {
                    override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                        Logger.log("onRewardVideoAutoLoadFail, placementId: $placementId, adError: ${adError?.fullErrorInfo}")
                        loadListener?.onRewardVideoAutoLoadFail(placementId, adError)
                        GlobalCallbackHolder.topOnGlobalCallBack?.adError(TopOnGlobalCallBack.AdType.REWARD, adError)
                    }

                    override fun onRewardVideoAutoLoaded(placementId: String?) {
                        Logger.log("onRewardVideoAutoLoaded, placementId: $placementId")
                        // Shows only when a caller found no ready ad and nothing is playing;
                        // needsLoad is cleared afterwards either way, so one waiting request
                        // triggers at most one show.
                        if (!isPlaying && needsLoad) {
                            isPlaying = true
                            mLifecycleOwner.lifecycleScope.launch {
                                // The show waits until the lifecycle is at least resumed, so an ad
                                // that loads while the screen is paused is held back until it
                                // resumes.
                                mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                    ATRewardVideoAutoAd.show(mActivity, placementId, eventListener)
                                }
                            }
                        }
                        needsLoad = false
                        loadListener?.onRewardVideoAutoLoaded(placementId)
                        GlobalCallbackHolder.topOnGlobalCallBack?.adLoad(
                            TopOnGlobalCallBack.AdType.REWARD,
                            ATRewardVideoAutoAd.checkAdStatus(placementId)?.getATTopAdInfo()
                        )
                    }
                })
        }
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }
        needsLoad = !ATRewardVideoAutoAd.isAdReady(placementId)
        if (!needsLoad) {
            // Reports the cached ad as loaded, using the literal "cache" in place of a placement
            // id.
            autoLoadListener?.onRewardVideoAutoLoaded("cache")
            if (!isPlaying) {
                isPlaying = true
                mLifecycleOwner.lifecycleScope.launch {
                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                        ATRewardVideoAutoAd.show(mActivity, placementId, eventListener)
                    }
                }
            }
        }
    }

    /**
     * Inner so it can reset isPlaying; it sends reward and close to rewardListener and every
     * playback event to the global callback.
     */
    inner class RewardAdEventListener : ATRewardVideoAutoEventListener() {
        override fun onReward(adInfo: ATAdInfo?) {
            rewardListener?.onReward(adInfo)
            GlobalCallbackHolder.topOnGlobalCallBack?.adReward(adInfo)
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
            isPlaying = false
            rewardListener?.onRewardedVideoAdClosed(adInfo)
            GlobalCallbackHolder.topOnGlobalCallBack?.adClose(TopOnGlobalCallBack.AdType.REWARD, adInfo)
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adClick(TopOnGlobalCallBack.AdType.REWARD, adInfo)
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoEnd(TopOnGlobalCallBack.AdType.REWARD, adInfo, true)
        }

        /**
         * Clears isPlaying as a close does, so a later load can show again, but rewardListener is
         * not told.
         */
        override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo?) {
            isPlaying = false
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoEnd(TopOnGlobalCallBack.AdType.REWARD, adInfo, false)
        }

        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
            GlobalCallbackHolder.topOnGlobalCallBack?.adVideoStart(TopOnGlobalCallBack.AdType.REWARD, adInfo)
        }
    }
}

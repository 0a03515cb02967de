/*
 * Ties native ad requests to an Activity and passes host lifecycle events to the ads it keeps. The
 * init block registers an observer that calls onResume, onPause or destroy on every ad in
 * nativeAds, and empties the list on destroy. loadNativeAd builds an ATNative with a listener
 * wrapper and size extras before it requests an ad. preLoadAd issues a bare request with no
 * listener or view.
 */
package com.galtalin.topon.module.native_

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref
import app.ad.nativead.NativeAdListenerWrapper

class NativeAdHelper(
    val mActivity: Activity,
    val mLifecycleOwner: LifecycleOwner
) {
    /**
     * Ads that get lifecycle calls; the list is cleared on destroy, so later events reach no
     * destroyed ad.
     */
    val nativeAds: ArrayList<NativeAd> = arrayListOf()

    init {
        mLifecycleOwner.lifecycle
            .addObserver(LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        nativeAds.forEach { nativeAd ->
                            nativeAd.onResume()
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        nativeAds.forEach { nativeAd ->
                            nativeAd.onPause()
                        }
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        nativeAds.forEach { nativeAd ->
                            nativeAd.destory()
                        }
                        nativeAds.clear()
                    }

                    else -> {}
                }
            })
    }

    fun loadNativeAd(
        placementId: String,
        atNativeAdView: ATNativeAdView,
        width: Int? = null,
        height: Int? = null,
        listener: ATNativeNetworkListener? = null
    ) {
        // The ref goes to the wrapper before the ATNative exists because the ATNative constructor
        // itself needs the wrapper; element is filled on the next line.
        val atNative = Ref.ObjectRef<ATNative>()
        val networkListener = NativeAdListenerWrapper(listener, atNative, atNativeAdView, null, this)
        atNative.element = ATNative(mActivity, placementId, networkListener)
        // Defaults to the screen width, with a height of half the width
        val adWidth = width ?: mActivity.resources.displayMetrics.widthPixels
        // With no width or height given, a 1080 px wide screen gives key_width 1080 and key_height
        // 540; integer division rounds odd widths down, so 1081 also gives 540.
        atNative.element.setLocalExtra(
            mapOf(
                "key_width" to adWidth,
                "key_height" to (height ?: adWidth / 2),
                "gdtad_height" to -2
            )
        )
        atNative.element.makeAdRequest()
    }

    fun preLoadAd(placementId: String) {
        // The request gets no listener and the ATNative is not kept, so this helper never sees the
        // result.
        ATNative(mActivity, placementId, null).makeAdRequest()
    }
}

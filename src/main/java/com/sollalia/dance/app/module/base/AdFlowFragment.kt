/*
 * Shows a single native ad page: once the layout's view is created, it reads the required
 * placementId argument and posts a NativeAdLoadTask for the ad view, so loading starts on the
 * view's message queue. A missing argument throws.
 */
package com.sollalia.dance.app.module.base

import ui.adunlock.NativeAdLoadTask
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.anythink.nativead.api.ATNativeAdView
import com.sollalia.dance.app.R

class AdFlowFragment: Fragment(R.layout.fragment_ad_flow) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val placementId = requireArguments().getString("placementId")!!

        val atNativeAdView =
            view.findViewById<ATNativeAdView>(R.id.at_native_ad_view)
        atNativeAdView.post(
            NativeAdLoadTask(
                this,
                placementId,
                adView = atNativeAdView
            )
        )
    }
}

/*
 * Runs the launch splash screen: it hands ad preload settings to the AhzxSplashActivity base, sets
 * up the window and system bars, and decides what follows the splash. On a cold launch, if
 * AuditChecker allows the second splash ad and useSecondAd is still false, onAdShown starts
 * loading that ad while the first is on screen. onSplashFinished then sets the flag and shows it
 * instead of leaving, and the finish after that opens MainActivity. A hot launch only finishes the
 * activity.
 */
package com.sollalia.dance.app.module.splash

import android.content.Intent
import android.os.Bundle
import ads.AuditChecker
import util.ActivityInitializer
import com.galtalin.lib.module.AhzxSplashActivity
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAd
import com.sollalia.dance.app.R
import com.sollalia.dance.app.module.main.MainActivity
import logging.Logger
import navigation.IntentStarter
import placement.AdPlacementIds

class SplashActivity : AhzxSplashActivity() {
    /**
     * Each entry pairs a placement id and ad type with the scenario names it serves; the list is
     * handed to the base through getPreLoadConfigs.
     */
    private val adConfigs = listOf(
        AhzxSplashActivity.PreLoadAdConfig(
            AdPlacementIds.interstitialId,
            AdType.INTERSTITIAL,
            arrayOf("inter_ad_tab_1", "inter_ad_tab_2", "inter_ad_tab_3")
        ),
        AhzxSplashActivity.PreLoadAdConfig(
            AdPlacementIds.rewardId,
            AdType.REWARD,
            arrayOf("reward_ad_unlock_resoure")
        ),
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.initWindow(this)
        ActivityInitializer.initSystemBars(this)
    }

    override fun getPreLoadConfigs(): List<AhzxSplashActivity.PreLoadAdConfig> {
        return adConfigs
    }

    override fun onSplashFinished() {
        // 第一次点击进入应用退出APP恢复进程-切回前台不进入主界面
        if (!isHotLaunch) {
            val secondSplashEnabled =
                AuditChecker.canShowAd(AdType.SPLASH_2, "second_splash_ad");
            // Setting the flag before showSplashAd and returning skips finish(), so the splash
            // stays up and the next onSplashFinished takes the MainActivity branch.
            if (secondSplashEnabled && !this.useSecondAd) {
                this.useSecondAd = true
                showSplashAd()
                return
            } else {
                IntentStarter(this).apply {
                    flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.startActivity<MainActivity>()
            }
        }
        finish()
    }

    override fun onAdShown(atAdInfo: ATAdInfo?) {
        super.onAdShown(atAdInfo)
        if (!isHotLaunch) {
            val secondSplashEnabled =
                AuditChecker.canShowAd(AdType.SPLASH_2, "second_splash_ad");
            if (secondSplashEnabled && !this.useSecondAd) {
                // The listener is null and the ad object is not kept, so nothing here reacts to
                // how this load ends.
                ATSplashAd(this.application, AdPlacementIds.splash2Id, null, 10000, "")
                    .let {
                        it.loadAd()
                    }
            } else {
                Logger.logi("stop progress")
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.activity_splash
    }
}

/*
 * Runs the splash screen: it chooses which of two splash placements to load, holds loading back
 * until the stored privacy agreement and SDK initialisation allow it, and supplies its own skip
 * button. On a cold launch, loadSplashAd shows the privacy dialog if needed. afterAgreePolicy then
 * initialises the SDKs and either loads the ad through the superclass or ends the splash. A hot
 * launch loads straight away. isHotLaunch is read from the intent in onCreate, and adType and
 * placementId both depend on it. When an ad is shown on a cold launch, the reward and interstitial
 * placements from getPreLoadConfigs are preloaded if their switch keys allow it.
 */
package com.galtalin.lib.module

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import app.AhzxApplication

import dialog.PrivacyPolicyDialog

import com.galtalin.topon.R
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.interstitial.InterstitialAdHelper
import com.galtalin.topon.module.reward.RewardAdHelper
import com.galtalin.topon.module.splash.TopOnSplashAdActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashSkipInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import ads.AuditChecker

import util.DimenUtils

import logging.Logger

import session.UserSession

import placement.AdPlacementIds

abstract class AhzxSplashActivity : TopOnSplashAdActivity() {

    /**
     * One ad to preload after the splash shows; each entry of adSwitcherArr is passed to
     * AuditChecker.canShowAd, and a single allowing key is enough.
     */
    data class PreLoadAdConfig(
        val placementId: String,
        val adType: TopOnGlobalCallBack.AdType,
        val adSwitcherArr: Array<String>
    )

    /**
     * Size is built from a 10dp unit: 60dp wide, 32dp high, 40dp top margin and 10dp side margins,
     * so at density 3 that is 180 by 96 px with a 120 px top margin. It needs splashAdContainer to
     * be in the layout when first read.
     */
    private val skipButton = lazy {
        QMUIRoundButton(this).apply {
            val lp =
                if (this@AhzxSplashActivity.findViewById<View>(R.id.splashAdContainer) is FrameLayout) {
                    val dp10 = DimenUtils.dp2px(this@AhzxSplashActivity, 10)
                    FrameLayout.LayoutParams(6 * dp10, (3.2 * dp10).toInt())
                        .apply {
                            topMargin = DimenUtils.dp2px(this@AhzxSplashActivity, 4) * 10
                            leftMargin = dp10
                            rightMargin = dp10
                            // Only FrameLayout.LayoutParams carries gravity, so the END placement
                            // is set in this branch alone.
                            gravity = Gravity.END
                        }
                } else {
                    val dp10 = DimenUtils.dp2px(this@AhzxSplashActivity, 10)
                    ViewGroup.MarginLayoutParams(6 * dp10, (3.2 * dp10).toInt())
                        .apply {
                            topMargin = DimenUtils.dp2px(this@AhzxSplashActivity, 4) * 10
                            leftMargin = dp10
                            rightMargin = dp10
                        }
                }
            layoutParams = lp
            gravity = Gravity.CENTER
            setBgData(
                ColorStateList.valueOf(
                    Color.parseColor("#30000000")
                )
            )
            // The cast assumes QMUIRoundButton's background is a QMUIRoundButtonDrawable;
            // adjusting the radius to the bounds keeps the corners rounded to the button's height.
            background.let {
                (it as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            }
            textSize = 10f
            setTextColor(Color.WHITE)
            text = "跳过 5"
        }
    }

    /**
     * Lazy, so skipInfo returns the same wrapper and button on every read.
     */
    private val skipInfoLazy = lazy {
        ATSplashSkipInfo(skipButton.value, SplashSkipListener(this))
    }
    var isHotLaunch = false
    var useSecondAd = false  //冷启动时为 true 则使用第二个开屏广告位

    companion object

    /**
     * Cold launch uses SPLASH_1 unless useSecondAd is set. Hot launch picks SPLASH_1 only if both
     * stored eCPMs are positive and splash 1 is strictly higher: 3.5 vs 2.0 gives SPLASH_1, while
     * 2.0 vs 2.0 or any zero gives SPLASH_2. Keep this in step with placementId.
     */
    final override val adType get() = if (!isHotLaunch) {
        if (!useSecondAd) TopOnGlobalCallBack.AdType.SPLASH_1 else TopOnGlobalCallBack.AdType.SPLASH_2
    } else {
        //比较ecpm
        val ecpmSplash1 = UserSession.getFloatValue(this, "sp_ecpm_splash_1")
        val ecpmSplash2 = UserSession.getFloatValue(this, "sp_ecpm_splash_2")
        if (ecpmSplash1 > 0 && ecpmSplash2 > 0) {
            if (ecpmSplash1 > ecpmSplash2) {
                TopOnGlobalCallBack.AdType.SPLASH_1
            } else {
                TopOnGlobalCallBack.AdType.SPLASH_2
            }
        } else {
            TopOnGlobalCallBack.AdType.SPLASH_2
        }

    }

    /**
     * Same rule as adType, so the id matches the type; it is recomputed and logged on every read.
     */
    final override val placementId get() = if (!isHotLaunch) {
        Logger.log("isNotHotLaunch splash")
        if (!useSecondAd) AdPlacementIds.splash1Id else AdPlacementIds.splash2Id
    } else {
        Logger.log("isHotLaunch splash")
        val ecpmSplash1 = UserSession.getFloatValue(this, "sp_ecpm_splash_1")
        val ecpmSplash2 = UserSession.getFloatValue(this, "sp_ecpm_splash_2")
        if (ecpmSplash1 > 0 && ecpmSplash2 > 0) {
            if (ecpmSplash1 > ecpmSplash2) {
                AdPlacementIds.splash1Id
            } else {
                AdPlacementIds.splash2Id
            }
        } else {
            AdPlacementIds.splash2Id
        }
    }

    /**
     * Null or an empty list means onAdShown preloads nothing.
     */
    abstract fun getPreLoadConfigs(): List<PreLoadAdConfig>?

    @CallSuper
    override fun onAdShown(adInfo: ATAdInfo?) {
        // Preloading is done only on cold launch.
        if (!isHotLaunch) {
            getPreLoadConfigs()?.forEach {
                if (it.adSwitcherArr.any { s ->
                        AuditChecker.canShowAd(
                            it.adType,
                            s
                        )
                    }) {
                    // Only REWARD and INTERSTITIAL entries are loaded; other types in the list are
                    // ignored. The helpers get no listener.
                    if (it.adType == TopOnGlobalCallBack.AdType.REWARD) {
                        RewardAdHelper(this, this, null).apply {
                            this.isPlaying = true
                        }.loadRewardVideo(it.placementId, null)
                    } else if (it.adType == TopOnGlobalCallBack.AdType.INTERSTITIAL) {
                        InterstitialAdHelper(this, this, null).apply {
                            this.isPaused = true
                        }.loadInterstitial(it.placementId, null, null)
                    }
                }
            }
        }
    }


    /**
     * Agreement is read from SharedPreferences named after the package. Agreed and hot launch:
     * load at once without SDK init. Agreed and cold launch: initialise the SDKs first. Not
     * agreed: the dialog's callback runs afterAgreePolicy.
     */
    final override fun loadSplashAd() {
        val sp = getSharedPreferences(packageName, MODE_PRIVATE)
        val isAgree = sp.getBoolean("sp_is_agreement", false)
        if (isAgree) {
            if (isHotLaunch) {
                super.loadSplashAd()
            } else {
                afterAgreePolicy()
            }
        } else {
            PrivacyPolicyDialog(this) {
                afterAgreePolicy()
            }.show()
        }
    }

    /**
     * All work runs inside the initSdks callback, so the ad loads only after SDK init. If ads are
     * not allowed, onSplashFinished ends the splash without loading.
     */
    fun afterAgreePolicy() {
        Logger.log("afterAgreePolicy=>AhzxSplashActivity")
        (application as AhzxApplication).initSdks {
            if (AuditChecker.isAppOnline() && AuditChecker.isWarnUser()) {
                Logger.log("afterAgreePolicy=>warnuser status：${AuditChecker.isWarnUser()}")
                (application as AhzxApplication).toastIsPlayFake()
            }
            if (AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.SPLASH_1, "splash_ad")) {
                showSplashAd()
            } else {
                onSplashFinished()
            }
        }
    }

    /**
     * Calls the superclass load directly, skipping this class's agreement check.
     */
    fun showSplashAd() {
        super.loadSplashAd()
    }

    /**
     * Ten seconds, in milliseconds.
     */
    final override val timeoutMillis: Int get() {
        return 10000
    }

    /**
     * Set before super.onCreate, so that any use of adType or placementId during creation sees the
     * hot-launch flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isHotLaunch = intent.getBooleanExtra("hot_launch", false)
        super.onCreate(savedInstanceState)
    }

    final override val skipInfo: ATSplashSkipInfo? get() {
        return skipInfoLazy.value
    }
}

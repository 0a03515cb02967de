/*
 * Base activity for splash ads: on creation it inflates a layout, builds a SplashAdLoader from the
 * subclass's placement, type, timeout and skip settings, and then either shows an ad that is
 * already ready or starts a load. The listener sends load timeout, no-fill and dismissal to
 * onSplashFinished, and sends show events to onAdShown. The timeout and no-fill callbacks share
 * adLoadTimedOut, so a no-fill that arrives after a timeout does not call onSplashFinished a
 * second time.
 */
package com.galtalin.topon.module.splash

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import ads.splash.SplashAdLoader
import androidx.fragment.app.FragmentActivity
import com.galtalin.topon.R
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * TopOn 开屏广告通用 Activity 基类。
 *
 * - 自动在 [onCreate] 中完成开屏广告的加载、展示和结束回调
 * - 子类需要实现的抽象属性/方法：
 *   1. [placementId] → 广告位 ID
 *   2. [adType] → 广告格式类型
 *   3. [skipInfo] → 跳过按钮/倒计时配置（不支持跳过传 null）
 *   4. [onSplashFinished] → 广告结束后的跳转逻辑
 * - 可选重写 [onAdShown] → 展示成功回调（默认空实现）
 */
abstract class TopOnSplashAdActivity : FragmentActivity() {

    // ==================== 子类需要实现的抽象属性/方法 ====================

    /**
     * 开屏广告位 ID（必填）。
     */
    abstract val placementId: String

    /**
     * 广告格式类型（必填），传给广告加载器。
     */
    abstract val adType: TopOnGlobalCallBack.AdType

    /**
     * 跳过按钮/倒计时配置（必填）。
     * 不支持跳过传 `null`。
     */
    abstract val skipInfo: ATSplashSkipInfo?

    /**
     * 广告完成（展示结束 / 加载超时 / 无填充）后调用。
     * 在此处理页面跳转逻辑。
     */
    abstract fun onSplashFinished()

    // ==================== 子类可选重写的属性/方法 ====================

    /**
     * 布局资源 ID，默认 [R.layout.activity_topon_splash]。
     * 布局中需要包含 id 为 splashAdContainer 的广告容器。
     */
    open val layoutId: Int get() = R.layout.activity_topon_splash

    /**
     * 加载超时时间（毫秒），默认 5000。
     */
    open val timeoutMillis: Int
        get() = 5000

    /**
     * 广告展示成功回调（可选），在 onAdShow 时触发。
     * 可用于上报展示统计、打点等。
     */
    open fun onAdShown(adInfo: ATAdInfo?) {}

    // ==================== 内部状态 ====================

    @JvmField
    var adLoadTimedOut = false

    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // This must come after setContentView, because loadSplashAd looks up splashAdContainer in
        // the inflated layout.
        loadSplashAd()
    }

    // ==================== 开屏广告加载 ====================

    open fun loadSplashAd() {
        val loader = SplashAdLoader(
            this,
            this,
            placementId,
            adType,
            timeoutMillis,
            object : ATSplashAdListener {
                override fun onAdLoadTimeout() {
                    // The flag is set before onSplashFinished, so any later onNoAdError sees it.
                    adLoadTimedOut = true
                    onSplashFinished()
                }

                override fun onAdLoaded(isTimeout: Boolean) {
                }

                override fun onNoAdError(adError: AdError?) {
                    // If the timeout fires first and a no-fill error follows, the flag is already
                    // true and this branch is skipped.
                    if (!adLoadTimedOut) {
                        onSplashFinished()
                    }
                }

                override fun onAdShow(adInfo: ATAdInfo?) {
                    onAdShown(adInfo)
                }

                override fun onAdClick(adInfo: ATAdInfo?) {
                }

                override fun onAdDismiss(adInfo: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {
                    // Dismissal does not check adLoadTimedOut; it always hands control to
                    // onSplashFinished.
                    onSplashFinished()
                }
            },
            skipInfo
        )

        val adContainer = findViewById<ViewGroup>(R.id.splashAdContainer)
        loader.adContainer = adContainer
        // 以屏幕宽度和真实高度作为广告尺寸
        val widthPixels = loader.activity.resources.displayMetrics.widthPixels
        val windowManager = loader.activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize gives the full display height, including system bars, while the width above
        // comes from displayMetrics.
        windowManager.defaultDisplay.getRealSize(point)
        val heightPixels = point.y
        // On a 1080 by 2400 display this passes key_width 1080 and key_height 2400.
        loader.splashAd.setLocalExtra(mapOf("key_width" to widthPixels, "key_height" to heightPixels))
        loader.pendingReload = false
        // A ready ad is shown at once, using the skip configuration when it is non-null and the
        // two-argument show otherwise.
        if (loader.splashAd.isAdReady) {
            loader.skipInfo?.let { loader.splashAd.show(loader.activity, adContainer, it) }
                ?: loader.splashAd.show(loader.activity, adContainer)
            // pendingReload was cleared just before the show, so this reload runs only if it
            // became true during the show call.
            if (loader.pendingReload) {
                loader.pendingReload = false
                loader.showWhenLoaded = false
                loader.splashAd.loadAd()
            }
        } else {
            // 广告未就绪时先加载，加载完成后再展示
            loader.splashAd.loadAd()
            loader.showWhenLoaded = true
        }
    }
}

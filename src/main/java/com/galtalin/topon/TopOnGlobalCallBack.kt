/*
 * Lets the ad layer report each ad event to one receiver. Every method except adReward names the
 * ad slot with AdType, and the ad info may be null.
 */
package com.galtalin.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * 所有广告事件的全局回调（加载、出错、展示、点击、关闭、视频开始/结束、奖励）。
 */
interface TopOnGlobalCallBack {

    enum class AdType { SPLASH_1, SPLASH_2, INTERSTITIAL, REWARD, NATIVE, BANNER, SWITCH }

    fun adLoad(adType: AdType, adInfo: ATAdInfo?)

    fun adError(adType: AdType, adError: AdError?)

    fun adVideoStart(adType: AdType, adInfo: ATAdInfo?)

    fun adClose(adType: AdType, adInfo: ATAdInfo?)

    fun adClick(adType: AdType, adInfo: ATAdInfo?)

    fun adVideoEnd(adType: AdType, adInfo: ATAdInfo?, isPlayOver: Boolean)

    fun adShow(adType: AdType, adInfo: ATAdInfo?)

    fun adReward(adInfo: ATAdInfo?)
}

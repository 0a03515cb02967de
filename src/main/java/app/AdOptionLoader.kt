/*
 * Fetches the ad configuration from the main API and copies each slot's placement code into
 * AdPlacementIds. The request carries the device id, the channel, the version code and
 * AuditChecker's risky-device flag. The response is stored in AuditChecker.adOptionInfo and then
 * read back from there. Every placement id is logged afterwards, whether or not the fetch
 * succeeded.
 */
package app

import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.topon.TopOnGlobalCallBack
import ads.AuditChecker
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import device.DeviceIdProvider
import placement.AdPlacementIds

class AdOptionLoader(
  private val app: AhzxApplication,
  private val umengChannel: String
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Any Throwable from building the request or calling getInfos leaves adOptionInfo null. The
    // loop below then does nothing, and the placement ids keep the values they held before.
    AuditChecker.adOptionInfo = try {
      val bean =
        BaseReq(
          DeviceIdProvider.getDeviceId(app),
          "YOUR_APP_ID",
          "ANDROID",
          umengChannel,
          app.versionCode,
          AuditChecker.isRiskyDevice
        )
      app.mainApi.value.getInfos(bean)
    } catch (t: Throwable) {
      Logger.info("AhzxApplication getAdOptionInfo error: ${t.message}")
      null
    }

    val res = AuditChecker.adOptionInfo
    val info = res?.adConfig
    // Entries are applied in order, so for a duplicate ad type the last entry's code wins; types
    // missing from the list keep their earlier ids.
    info?.forEach {
      Logger.info("adType:${it.adType}")
      when (it.adType) {
        TopOnGlobalCallBack.AdType.SPLASH_1 -> {
          AdPlacementIds.splash1Id = "${it.adLocationCode}"
        }

        TopOnGlobalCallBack.AdType.SPLASH_2 -> {
          AdPlacementIds.splash2Id = "${it.adLocationCode}"
        }

        TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
          AdPlacementIds.interstitialId = "${it.adLocationCode}"
        }

        TopOnGlobalCallBack.AdType.BANNER -> {
          AdPlacementIds.bannerId = "${it.adLocationCode}"
        }

        TopOnGlobalCallBack.AdType.REWARD -> {
          AdPlacementIds.rewardId = "${it.adLocationCode}"
        }

        TopOnGlobalCallBack.AdType.NATIVE -> {
          AdPlacementIds.nativeId = "${it.adLocationCode}"
        }

        TopOnGlobalCallBack.AdType.SWITCH -> {
          Logger.info("other ad type")
        }

        else -> {
          Logger.info("不知啥星球来的类型：${it.adType}，赶紧排查吧~")
        }
      }
    }

    Logger.info("******广告配置信息******")
    Logger.info("开屏广告ID1：${AdPlacementIds.splash1Id}")
    Logger.info("开屏广告ID2：${AdPlacementIds.splash2Id}")
    Logger.info("插屏广告ID：${AdPlacementIds.interstitialId}")
    Logger.info("激励广告ID：${AdPlacementIds.rewardId}")
    Logger.info("横幅广告ID：${AdPlacementIds.bannerId}")
    Logger.info("信息流广告ID：${AdPlacementIds.nativeId}")
  }
}

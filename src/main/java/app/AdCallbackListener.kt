/*
 * Receives global ad lifecycle callbacks from the TopOn wrapper, logs each one, and acts on three
 * of them. An error opens a load-failure dialog on the current activity, but only on the "test"
 * channel. Shows of splash, interstitial, native and banner ads, and video starts of reward ads,
 * are forwarded to AhzxApplication.launchAdEvent, so no listed type is reported at both points.
 * Splash shows also save their eCPM in SharedPreferences.
 */
package app

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import logging.Logger
import dialog.DialogHelper

class AdCallbackListener(
  private val context: AhzxApplication
) : TopOnGlobalCallBack {

  override fun adLoad(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) {
    Logger.debug("adLoad, adType: $adType, adInfo: $adInfo")
  }

  override fun adError(adType: TopOnGlobalCallBack.AdType, adError: AdError?) {
    Logger.debug("adError, adType: $adType, adError: $adError")
    // The dialog appears only when the channel from getUmengChannel2 equals "test" exactly; any
    // other value skips it.
    val umengChannel = AppLaunchManager.getUmengChannel2(context)
    if ("test" == umengChannel) {
      // The activity comes from the application's lifecycle callbacks, and the is-check
      // smart-casts it for showSafely; a non-FragmentActivity, or none at all, shows nothing.
      val lifecycleOwner = context.lifecycleCallbacks.activity
      if (lifecycleOwner is FragmentActivity) {
        DialogHelper.bindDialog(AdLoadFailDialogInit(adType, adError))
          .showSafely(lifecycleOwner)
      }
    }
  }

  override fun adVideoStart(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) {
    Logger.debug("adVideoStart, adType: $adType, adInfo: $adInfo")
    // Reward ads are reported when their video starts rather than in adShow, whose list leaves
    // REWARD out.
    val reportedAdTypes = arrayOf(
      TopOnGlobalCallBack.AdType.REWARD
    )
    if (reportedAdTypes.contains(adType)) {
      AhzxApplication.launchAdEvent(context, adInfo, adType)
    }
  }

  override fun adClose(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) {
    Logger.debug("adClose, adType: $adType, adInfo: $adInfo")
  }

  override fun adClick(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) {
    Logger.debug("adClick, adType: $adType, adInfo: $adInfo")
  }

  override fun adVideoEnd(
    adType: TopOnGlobalCallBack.AdType,
    adInfo: ATAdInfo?,
    isPlayOver: Boolean
  ) {
    Logger.debug("adVideoEnd, adType: $adType, adInfo: $adInfo, isPlayOver: $isPlayOver")
  }

  override fun adShow(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) {
    Logger.debug("adShow, adType: $adType, adInfo: $adInfo")
    val reportedAdTypes = arrayOf(
      TopOnGlobalCallBack.AdType.SPLASH_1,
      TopOnGlobalCallBack.AdType.SPLASH_2,
      TopOnGlobalCallBack.AdType.INTERSTITIAL,
      TopOnGlobalCallBack.AdType.NATIVE,
      TopOnGlobalCallBack.AdType.BANNER
    )
    if (reportedAdTypes.contains(adType)) {
      // Each splash slot keeps only its last shown eCPM, under its own key in the preferences file
      // named after the package. A null adInfo skips the write but still reports the event.
      if (TopOnGlobalCallBack.AdType.SPLASH_1 == adType && adInfo != null) {
        val ecpmFloat = adInfo.ecpm.toFloat()
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
          .edit()
          .putFloat("sp_ecpm_splash_1", ecpmFloat)
          .apply()
      }
      if (TopOnGlobalCallBack.AdType.SPLASH_2 == adType && adInfo != null) {
        val ecpmFloat = adInfo.ecpm.toFloat()
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
          .edit()
          .putFloat("sp_ecpm_splash_2", ecpmFloat)
          .apply()
      }
      AhzxApplication.launchAdEvent(context, adInfo, adType)
    }
  }

  override fun adReward(adInfo: ATAdInfo?) {
    Logger.debug("adReward, adInfo: $adInfo")
  }
}

/*
 * Reports an ad's eCPM, placement id and type by logging each value and then passing them to
 * AppLaunchManager.uploadAdEcpm, with the eCPM sent as its string form.
 */
package app

import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import logging.Logger

class AdIncomeUploader(
    private val adInfo: ATAdInfo,
    private val adType: TopOnGlobalCallBack.AdType
) {
    suspend fun upload() {
        // Any Throwable raised while logging or uploading is caught and logged here, so upload
        // never throws to its caller.
        try {
            Logger.debug("storeAdvertisingUploadEcpm: ${adInfo.ecpm}")
            Logger.debug("storeAdvertisingUploadPlacementId: ${adInfo.placementId}")
            Logger.debug("storeAdvertisingUploadAdType: $adType")
            AppLaunchManager.uploadAdEcpm(
                ecpm = adInfo.ecpm.toString(),
                placementId = adInfo.placementId,
                adType = adType
            )
        } catch (e: Throwable) {
            Logger.error("storeAdvertisingCollectAdIncome error: ${e.message}")
        }
    }
}

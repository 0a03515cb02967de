/*
 * Reports audit, online and warning states and decides whether an ad slot may show, all from the
 * server's option object held here. Until that object is set, every ad check returns false and the
 * app counts as neither online nor warned.
 */
package ads

import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.topon.TopOnGlobalCallBack
import logging.Logger

/**
 * 审核/上线状态与广告开关，依据服务端下发的 [adOptionInfo]；未取到配置时不展示任何广告。
 */
object AuditChecker {

    /**
     * Set from outside and null until the server's options arrive, which makes canShowAd return
     * false.
     */
    var adOptionInfo: AdOptionInfo? = null

    var isRiskyDevice = false

    /**
     * markAsAuditor sets this and nothing here clears it, so isAuditing stays true for the process
     * even if appStatus later changes.
     */
    private var markedAuditor = false

    /** 审核中：服务端状态为 AUDIT，或本机用户被判定为审核人员 */
    fun isAuditing() = markedAuditor || adOptionInfo?.appStatus == "AUDIT"

    /** 已上线：取到了配置且不在审核中 */
    fun isAppOnline() = adOptionInfo != null && !isAuditing()

    /** 服务端把本用户标为需警示的用户 */
    fun isWarnUser() = adOptionInfo?.appStatus == "WARN"

    fun canComment() = adOptionInfo?.canComment == true

    fun markAsAuditor(reason: String) {
        Logger.info("markAsAuditor: $reason")
        markedAuditor = true
    }

    /** 广告开关：总开关打开，且该广告类型下 [operation] 项在当前状态（审核/上线）下打开 */
    fun canShowAd(adType: TopOnGlobalCallBack.AdType, operation: String): Boolean {
        val info = adOptionInfo ?: return false
        // Finds the first config entry for adType, then its first entry for operation; a miss at
        // either step means no ad.
        val option = info.adConfig.find { it.adType == adType }?.adOpList?.find { it.operation == operation } ?: return false
        // The comparison with true lets only an explicit true through. Example: isShowAd true
        // while auditing reads auditStatus, and onlineStatus is not consulted.
        return info.isShowAd && (if (isAuditing()) option.auditStatus else option.onlineStatus) == true
    }
}

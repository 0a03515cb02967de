/*
 * Handles a dialog's unlock option. After dismissing the dialog, and only when
 * AuditChecker.isAppOnline() is true, it does one of two things. It shows a rewarded ad whose
 * result goes to UnlockAdResultHandler, or, when ads are not enabled, it shows a toast and opens
 * the VIP purchase with LaunchDelayedVideoLoaderAction and UnlockVipResultHandler for the same
 * video.
 */
package video.detail.actions

import android.app.Dialog
import android.view.View
import ads.AuditChecker
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.detail.LaunchDelayedVideoLoaderAction
import com.sollalia.dance.app.module.video.detail.UnlockAdResultHandler
import com.sollalia.dance.app.module.video.detail.UnlockVipResultHandler
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import toast.ToastUtils

class OpenVipClickListener(
    private val dialog: Dialog?,
    private val activity: VideoPageDetailActivity,
    private val bind: CommonBindDialog<*>,
    private val videoBean: VideoModel,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 消失对话框
        dialog?.dismiss()
        // When the app is not online, the click only dismisses the dialog.
        if (AuditChecker.isAppOnline()) {
            // Comparing with == true sends a null adOptionInfo, a null isShowAd or false to the
            // purchase branch. Only an explicit true shows the ad.
            if (AuditChecker.adOptionInfo?.isShowAd == true) {
                // [ 显示激励广告 ]
                activity.showRewardAd(
                    activity,
                    UnlockAdResultHandler(videoBean, activity),
                )
            } else {
                ToastUtils.show(bind, "开通会员，可下载全部舞蹈课程~")
                activity.openVipPurchase(
                    LaunchDelayedVideoLoaderAction(videoBean, activity),
                    UnlockVipResultHandler(videoBean, activity),
                )
            }
        }
    }
}

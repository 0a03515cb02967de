/*
 * Closes the custom dialog, then acts only while the app is online. It either shows a reward ad,
 * or toasts a membership prompt and hands runAfterVip a delayed detail refresh.
 */
package video.detail.actions

import android.app.Dialog
import android.view.View
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.module.video.detail.LaunchDelayedVideoDetailRefresh
import com.sollalia.dance.app.module.video.detail.LoginStatusCallback
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import ads.AuditChecker
import toast.ToastUtils

internal class AdDownloadClickListener(
    private val customDialog: Dialog?,
    private val activity: VideoDetailActivity,
    private val dialog: CommonBindDialog<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        customDialog?.dismiss()
        if (AuditChecker.isAppOnline()) {
            // The ad branch needs isShowAd to be exactly true; null option info and a false flag
            // both take the membership path.
            if (AuditChecker.adOptionInfo?.isShowAd == true) {
                activity.showRewardAd(activity, LoginStatusCallback(activity))
            } else {
                ToastUtils.show(dialog, "开通会员，可下载全部舞蹈课程~")
                activity.runAfterVip(LaunchDelayedVideoDetailRefresh(activity))
            }
        }
    }
}

/*
 * Pay-button listener that passes the success callback to the activity's requireVip and then
 * dismisses the dialog, skipping a null dialog.
 */
package video.detail.actions

import android.app.Dialog
import android.view.View
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

/**
 * VIP支付按钮点击事件
 */
class VipPayClickListener(
    private val activity: VideoPageDetailActivity,
    private val vipPaySuccessCallback: () -> Unit,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireVip is called before dismiss, so the VIP flow starts while the dialog is still
        // showing.
        activity.requireVip(vipPaySuccessCallback)
        // 弹窗消失
        dialog?.dismiss()
    }
}

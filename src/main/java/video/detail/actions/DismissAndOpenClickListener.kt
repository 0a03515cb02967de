/*
 * Closes the custom dialog if present, then shows a reward ad on the detail activity with an
 * unlock-result listener as its callback.
 */
package video.detail.actions

import android.app.Dialog
import android.view.View
import com.sollalia.dance.app.module.video.detail.OnUnlockResultListener
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity

internal class DismissAndOpenClickListener(private val customDialog: Dialog?, private val activity: VideoDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        customDialog?.dismiss()
        activity.showRewardAd(activity, OnUnlockResultListener(activity))
    }
}

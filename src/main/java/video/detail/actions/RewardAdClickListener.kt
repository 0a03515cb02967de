/*
 * Closes the custom dialog if any, then shows a reward ad on the paged detail activity with the
 * caller's Boolean action as callback.
 */
package video.detail.actions

import android.app.Dialog
import android.view.View
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

internal class RewardAdClickListener(private val customDialog: Dialog?, private val activity: VideoPageDetailActivity,
    private val action: (Boolean) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        customDialog?.dismiss()
       activity.showRewardAd(activity, action)
    }
}

/*
 * Hands runAfterVip an ad-unlock playback action first and only then closes the custom dialog, the
 * reverse of the dismiss-first listeners.
 */
package video.detail.actions

import android.app.Dialog
import android.view.View
import com.sollalia.dance.app.module.video.detail.LaunchAdUnlockPlayback
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity

internal class OpenAndDismissClickListener(private val activity: VideoDetailActivity, private val customDialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.runAfterVip(LaunchAdUnlockPlayback(activity))
        customDialog?.dismiss()
    }
}

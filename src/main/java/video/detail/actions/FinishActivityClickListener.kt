/*
 * Click handler that finishes the video detail activity, ignoring which view was clicked.
 */
package video.detail.actions

import android.view.View
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity

internal class FinishActivityClickListener(private val activity: VideoDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

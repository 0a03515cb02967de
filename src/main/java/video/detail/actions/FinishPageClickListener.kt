/*
 * Click handler that finishes the paged video detail activity regardless of the clicked view.
 */
package video.detail.actions

import android.view.View
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

internal class FinishPageClickListener(private val activity: VideoPageDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

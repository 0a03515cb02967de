/*
 * Submitting starts a coroutine in the activity's lifecycle scope that builds a
 * FavorableCommentGate for the activity and calls execute().
 */
package videodetail.dialog

import androidx.lifecycle.lifecycleScope
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import dialog.FavorableCommentInterface
import kotlinx.coroutines.launch
import video.detail.actions.FavorableCommentGate

class VideoPageDetailDialogAction(val dialog: Any, val activity: VideoPageDetailActivity) :
    FavorableCommentInterface {

    override fun submit() {
        activity.lifecycleScope.launch { FavorableCommentGate(activity).execute() }
    }
}

/*
 * Submitting launches CheckFavorableCommentLambda directly as the coroutine block in the
 * activity's lifecycle scope, which cancels it once the activity is destroyed.
 */
package videodetail.dialog

import androidx.lifecycle.lifecycleScope
import com.sollalia.dance.app.module.video.detail.CheckFavorableCommentLambda
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import dialog.FavorableCommentInterface
import kotlinx.coroutines.launch

class VideoDetailLaunchAction(val dialog: Any, val activity: VideoDetailActivity) : FavorableCommentInterface {

    override fun submit() {
        activity.lifecycleScope.launch(block = CheckFavorableCommentLambda(activity))
    }
}

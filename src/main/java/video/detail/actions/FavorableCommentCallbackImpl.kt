/*
 * Implements the favorable-comment dialog's submit callback by launching VideoPageUnlockCoroutine
 * for the given video in the activity's lifecycleScope.
 */
package video.detail.actions

import androidx.lifecycle.lifecycleScope
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import com.sollalia.dance.app.module.video.detail.VideoPageUnlockCoroutine
import dialog.FavorableCommentInterface
import kotlinx.coroutines.launch

class FavorableCommentCallbackImpl(
    private val bind: CommonBindDialog<*>,
    private val activity: VideoPageDetailActivity,
    private val videoBean: VideoModel
) : FavorableCommentInterface {
    override fun submit() {
        // The coroutine object itself is passed as the launch block, so it runs with the activity
        // and video captured at construction. Because lifecycleScope is used, the work is
        // cancelled when the activity is destroyed.
        activity.lifecycleScope.launch(
            block = VideoPageUnlockCoroutine(
                activity,
                videoBean
            )
        )
    }
}

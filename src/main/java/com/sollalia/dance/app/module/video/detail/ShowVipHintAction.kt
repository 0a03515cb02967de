/*
 * Runs VipUnlockCoroutine2 for one list position in the activity's lifecycle scope, so the work is
 * cancelled together with the activity.
 */
package com.sollalia.dance.app.module.video.detail

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.video.player.lib.view.VideoPlayerTrackView
import kotlinx.coroutines.launch

internal class ShowVipHintAction(
    private val activity: VideoPageDetailActivity,
    private val videoPlayerTrackView: VideoPlayerTrackView?,
    private val layoutVipHint: LinearLayout,
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int
) : () -> Unit {
    /**
     * launch returns a Job; the trailing let discards it so invoke returns Unit, as the () -> Unit
     * type requires.
     */
    override fun invoke() = activity.lifecycleScope.launch {
        VipUnlockCoroutine2(
            activity = activity,
            videoPlayerTrackView = videoPlayerTrackView,
            layoutVipHint = layoutVipHint,
            adapter = adapter,
            position = position
        )()
    }.let { }
}

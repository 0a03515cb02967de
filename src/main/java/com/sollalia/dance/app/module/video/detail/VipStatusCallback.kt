/*
 * Receives a server VIP check result for one list position. Only when the result is true does it
 * launch VipUnlockCoroutine on the activity's lifecycle scope, which resumes playback and marks
 * that item VIP. A false result does nothing.
 */
package com.sollalia.dance.app.module.video.detail

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.video.player.lib.view.VideoPlayerTrackView
import kotlinx.coroutines.launch

internal class VipStatusCallback(
    private val activity: VideoPageDetailActivity,
    private val videoPlayerTrackView: VideoPlayerTrackView?,
    private val layoutVipHint: LinearLayout,
    private val position: Int,
    private val adapter: RecyclerView.Adapter<*>
) : (Boolean) -> Unit {
    override fun invoke(sverVip: Boolean) {
        if(sverVip){
            // The trailing let drops the returned Job so that invoke yields Unit, and the job is
            // cancelled if the activity is destroyed.
            activity.lifecycleScope.launch(
                block = VipUnlockCoroutine(
                    videoPlayerTrackView = videoPlayerTrackView,
                    layoutVipHint = layoutVipHint,
                    activity = activity,
                    position = position,
                    adapter = adapter
                )
            ).let { }
        }
    }
}

/*
 * Coroutine body that lifts the preview limit for one item. It resumes playback, restores the
 * track view, hides the VIP hint and clears isListVisible, then marks the item VIP and rebinds its
 * row.
 */
package com.sollalia.dance.app.module.video.detail

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import player.MediaPlayerManager
import com.video.player.lib.view.VideoPlayerTrackView
import kotlinx.coroutines.CoroutineScope

internal class VipUnlockCoroutine(
    private val videoPlayerTrackView: VideoPlayerTrackView?,
    private val layoutVipHint: LinearLayout,
    private val activity: VideoPageDetailActivity,
    private val position: Int,
    private val adapter: RecyclerView.Adapter<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaPlayerManager.getInstance().play()
        videoPlayerTrackView?.setVisibility(View.VISIBLE)
        layoutVipHint.visibility=View.GONE
        activity.isListVisible=false
        // Throws if bundleDanceList is null or position is out of range; the list is the view
        // model's items, so the change stays in the paged list.
        activity.viewModel.bundleDanceList!![position].vip = true
        // Rebinding the row lets it pick up the new vip value.
        adapter.notifyItemChanged(position)
    }
}

package com.sollalia.dance.app.module.video.detail

import android.view.View
import android.widget.LinearLayout
import media.MediaPlayerManager
import com.video.player.lib.view.VideoPlayerTrackView
import kotlinx.coroutines.CoroutineScope

internal class VipUnlockCoroutine(
    private val videoPlayerTrackView: VideoPlayerTrackView?,
    private val layoutVipHint: LinearLayout,
    private val activity: VideoPageDetailActivity,
    private val position: Int,
    private val adapter: VideoPageAdapter
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaPlayerManager.getInstance().play()
        videoPlayerTrackView?.setVisibility(View.VISIBLE)
        layoutVipHint.visibility=View.GONE
        activity.isListVisible=false
        activity.viewModel.danceList!![position].isVip = true
        adapter.notifyItemChanged(position)
    }
}

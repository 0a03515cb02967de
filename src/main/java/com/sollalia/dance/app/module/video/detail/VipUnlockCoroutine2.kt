/*
 * For VIP members as reported by AppLaunchManager, this resumes playback, shows the player view
 * and hides the VIP hint. It then marks every item in bundleDanceList as vip and refreshes the
 * adapter row at position. For non-members it changes nothing.
 */
package com.sollalia.dance.app.module.video.detail

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.video.player.lib.view.VideoPlayerTrackView
import app.AppLaunchManager
import player.MediaPlayerManager

class VipUnlockCoroutine2(
    private val activity: VideoPageDetailActivity,
    private val videoPlayerTrackView: VideoPlayerTrackView?,
    private val layoutVipHint: LinearLayout,
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int
) {
    operator fun invoke() {
        if (AppLaunchManager.isVipMember(activity)) {
            MediaPlayerManager.getInstance().play()
            videoPlayerTrackView?.visibility = View.VISIBLE
            layoutVipHint.visibility = View.GONE
            activity.isListVisible = false
            // bundleDanceList must be non-null at this point, or the !! assertion throws
            // NullPointerException.
            activity.viewModel.bundleDanceList!!.forEach {
                it.vip = true
            }
            adapter.notifyItemChanged(position)
        }
    }
}

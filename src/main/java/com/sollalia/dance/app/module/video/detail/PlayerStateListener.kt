/*
 * Watches playback for one video page. State changes toggle the activity's isAdShown flag and hide
 * the cover image, and position updates enforce a five-second preview for non-VIP items. When the
 * limit is reached it pauses the shared MediaPlayerManager, swaps the track view for the VIP hint
 * and sets the activity's isListVisible. VipUnlockCoroutine reverses each of these steps.
 */
package com.sollalia.dance.app.module.video.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import ads.AuditChecker
import logging.Logger
import player.MediaPlayerManager
import callback.PlayerStateCallback
import com.sollalia.dance.app.data.bean.VideoModel
import com.video.player.lib.view.VideoPlayerTrackView

class PlayerStateListener(private val activity: VideoPageDetailActivity, private val imageView: ImageView, private val model: VideoModel, private val videoPlayerTrackView: VideoPlayerTrackView, private val layoutVipHint: LinearLayout) : PlayerStateCallback {

    override fun onStateChanged(playState: Int) {
        Logger.debug("$playState")
        when (playState) {
            // playback started: hide the cover image
            3 -> {
                // isAdShown is set on every start and cleared on state 0; any other state leaves
                // the flag and the cover unchanged.
                activity.isAdShown=true
                imageView.visibility = View.GONE
            }
            // reset state
            0 -> {
                if(activity.isAdShown) {
                    activity.isAdShown=false
                }
            }
        }
    }
    override fun onPositionUpdate(position: Long, duration: Long) {
        // non-VIP videos stop after five seconds and show the VIP hint
        if (position >= 5000 && AuditChecker.isAppOnline() && model.vip != true) {
            MediaPlayerManager.getInstance().pause()
            videoPlayerTrackView.visibility = View.GONE
            layoutVipHint.visibility=View.VISIBLE
            activity.isListVisible=true
        }

    }

}

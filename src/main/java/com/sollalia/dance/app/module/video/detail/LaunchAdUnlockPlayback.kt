/*
 * Returns a no-argument callback that, each time it is invoked, launches a main-thread block that
 * sets the VIP flag true, shows the player, hides the VIP hint and starts playback.
 */
package com.sollalia.dance.app.module.video.detail

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import player.MediaPlayerManager

fun LaunchAdUnlockPlayback(activity: VideoDetailActivity) = object : () -> Unit {
    override fun invoke() {
        MainScope().launch {
            // Setting value directly needs the main thread, which MainScope's dispatcher supplies.
            activity.viewModel.vipFlagLiveData.value = true
            activity.mViewBinding.videoPlayer.visibility = View.VISIBLE
            activity.mViewBinding.layoutVipHint.visibility = View.GONE
            activity.mViewBinding.videoPlayer.startPlayback()
            MediaPlayerManager.getInstance().play()
        }
    }
}

/*
 * Returns a Boolean callback that runs the unlock steps only when it gets true: on the main thread
 * it sets the VIP flag, shows the player, hides the VIP hint and starts playback; on false it does
 * nothing.
 */
package com.sollalia.dance.app.module.video.detail

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import player.MediaPlayerManager

fun OnUnlockResultListener(activity: VideoDetailActivity) = object : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            MainScope().launch {
                activity.viewModel.vipFlagLiveData.value = true
                activity.mViewBinding.videoPlayer.visibility = View.VISIBLE
                activity.mViewBinding.layoutVipHint.visibility = View.GONE
                activity.mViewBinding.videoPlayer.startPlayback()
                MediaPlayerManager.getInstance().play()
            }
        }
    }
}

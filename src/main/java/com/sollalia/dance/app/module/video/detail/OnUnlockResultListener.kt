package com.sollalia.dance.app.module.video.detail

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import player.MediaPlayerManager

fun OnUnlockResultListener(activity: VideoDetailActivity) = object : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            MainScope().launch {
                activity.viewModel.unlocked.value = true
                activity.binding.videoPlayer.visibility = View.VISIBLE
                activity.binding.layoutVipHint.visibility = View.GONE
                activity.binding.videoPlayer.startPlayback()
                MediaPlayerManager.getInstance().play()
            }
        }
    }
}

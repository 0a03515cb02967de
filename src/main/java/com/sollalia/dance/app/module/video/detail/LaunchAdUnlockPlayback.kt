package com.sollalia.dance.app.module.video.detail

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import player.MediaPlayerManager

fun LaunchAdUnlockPlayback(activity: VideoDetailActivity) = object : () -> Unit {
    override fun invoke() {
        MainScope().launch {
            activity.viewModel.unlocked.value = true
            activity.binding.videoPlayer.visibility = View.VISIBLE
            activity.binding.layoutVipHint.visibility = View.GONE
            activity.binding.videoPlayer.startPlayback()
            MediaPlayerManager.getInstance().play()
        }
    }
}

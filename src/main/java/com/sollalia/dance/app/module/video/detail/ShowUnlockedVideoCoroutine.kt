package com.sollalia.dance.app.module.video.detail

import android.view.View
import kotlinx.coroutines.CoroutineScope
import player.MediaPlayerManager

fun ShowUnlockedVideoCoroutine(activity: VideoDetailActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.unlocked.value = true
    activity.binding.videoPlayer.visibility = View.VISIBLE
    activity.binding.layoutVipHint.visibility = View.GONE
    activity.binding.videoPlayer.startPlayback()
    MediaPlayerManager.getInstance().play()
}

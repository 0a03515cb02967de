/*
 * Coroutine body holding the unlock steps: it sets the VIP flag true, shows the player, hides the
 * VIP hint and starts playback through the player view and MediaPlayerManager.
 */
package com.sollalia.dance.app.module.video.detail

import android.view.View
import kotlinx.coroutines.CoroutineScope
import player.MediaPlayerManager

fun ShowUnlockedVideoCoroutine(activity: VideoDetailActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.vipFlagLiveData.value = true
    activity.mViewBinding.videoPlayer.visibility = View.VISIBLE
    activity.mViewBinding.layoutVipHint.visibility = View.GONE
    activity.mViewBinding.videoPlayer.startPlayback()
    MediaPlayerManager.getInstance().play()
}

/*
 * No-argument callback that starts a new MainScope coroutine running DelayedVideoLoaderFromAd on
 * every call, so the caller never waits through the 500 ms delay.
 */
package com.sollalia.dance.app.module.video.detail

import com.sollalia.dance.app.data.bean.VideoModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LaunchDelayedVideoLoaderAction(
    private val videoBean: VideoModel,
    private val activity: VideoPageDetailActivity
) : () -> Unit {
    override fun invoke() {
        MainScope().launch {
            DelayedVideoLoaderFromAd(videoBean, activity)()
        }
    }
}

/*
 * Launched by LaunchDelayedVideoLoaderAction, it waits 500 ms and then calls downloadVideo with
 * the video's URL, doing nothing if the URL is null.
 */
package com.sollalia.dance.app.module.video.detail

import com.sollalia.dance.app.data.bean.VideoModel
import kotlinx.coroutines.delay

class DelayedVideoLoaderFromAd(
    private val videoBean: VideoModel,
    private val activity: VideoPageDetailActivity
) {
    suspend operator fun invoke() {
        delay(500)
        videoBean.url?.let { activity.downloadVideo(it) }
    }
}

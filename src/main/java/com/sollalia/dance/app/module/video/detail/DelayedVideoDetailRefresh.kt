/*
 * Coroutine body that waits 500 ms, then calls the activity's downloadVideo.
 */
package com.sollalia.dance.app.module.video.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun DelayedVideoDetailRefresh(activity: VideoDetailActivity): suspend CoroutineScope.() -> Unit = {
    delay(500L)
    activity.downloadVideo()
}

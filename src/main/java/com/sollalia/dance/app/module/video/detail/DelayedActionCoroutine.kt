/*
 * Coroutine body that waits half a second and then starts the activity's video download.
 */
package com.sollalia.dance.app.module.video.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedActionCoroutine(private val activity: VideoDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the launching scope is cancelled within these 500 ms the
        // download never starts.
        delay(500)
        activity.downloadVideo()
    }
}

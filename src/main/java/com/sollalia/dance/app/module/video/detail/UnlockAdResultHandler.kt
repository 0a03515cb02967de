/*
 * Callback for a Boolean result. Only true starts DelayedVideoLoader in a new MainScope coroutine,
 * so the download begins about 500 ms later; false does nothing.
 */
package com.sollalia.dance.app.module.video.detail

import com.sollalia.dance.app.data.bean.VideoModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UnlockAdResultHandler(
    private val videoBean: VideoModel,
    private val activity: VideoPageDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            MainScope().launch {
                DelayedVideoLoader(videoBean, activity)()
            }
        }
    }
}

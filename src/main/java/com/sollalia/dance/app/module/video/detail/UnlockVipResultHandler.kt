/*
 * Handles a Boolean result. When it is true, a new MainScope coroutine runs
 * DelayedVideoLoaderFromVip, which downloads after 500 ms; false leaves everything unchanged.
 */
package com.sollalia.dance.app.module.video.detail

import com.sollalia.dance.app.data.bean.VideoModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UnlockVipResultHandler(
    private val videoBean: VideoModel,
    private val activity: VideoPageDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            MainScope().launch {
                DelayedVideoLoaderFromVip(videoBean, activity)()
            }
        }
    }
}

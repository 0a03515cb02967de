/*
 * Callback that starts DelayedVideoDetailRefresh in a new MainScope each time it is invoked.
 */
package com.sollalia.dance.app.module.video.detail

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun LaunchDelayedVideoDetailRefresh(activity: VideoDetailActivity) = object : () -> Unit {
    override fun invoke() {
        MainScope().launch(block = DelayedVideoDetailRefresh(activity))
    }
}

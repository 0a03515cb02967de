/*
 * Reacts to a login result: a successful login schedules the delayed download through
 * DelayedActionCoroutine on the activity's lifecycle scope, and a failed one is only logged.
 */
package com.sollalia.dance.app.module.video.detail

import logging.Logger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LoginStatusCallback(private val activity: VideoDetailActivity) : (Boolean) -> Unit {
    override fun invoke(loginStatus: Boolean) {
        Logger.debug("$loginStatus")
        if(loginStatus){
            // lifecycleScope cancels the launched job when the activity is destroyed, which also
            // stops the pending download.
            val scope = activity.lifecycleScope
            scope.launch(block = DelayedActionCoroutine(activity))
        }
    }
}

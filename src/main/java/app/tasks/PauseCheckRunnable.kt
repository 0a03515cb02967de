/*
 * Deferred check whose two untyped arguments depend on kind; only kind 1 does anything, and any
 * other kind makes run a no-op.
 */
package app.tasks

import android.app.Activity
import app.AhzxApplication
import pagestate.ActivityResumeHandler

class PauseCheckRunnable(
    val first: Any,
    val second: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val resumeHandler = first as ActivityResumeHandler
                val activity = second as Activity
                // Both flags set means a resume followed by a pause, so resumed is cleared and the
                // current time becomes the app's start time.
                if (resumeHandler.resumed && resumeHandler.paused) {
                    resumeHandler.resumed = false
                    (activity.application as AhzxApplication).startTime = System.currentTimeMillis()
                } else {
                    resumeHandler.onFirstResume(activity)
                }
            }
        }
    }
}

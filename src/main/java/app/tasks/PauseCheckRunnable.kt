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
                val h = first as ActivityResumeHandler
                val activity = second as Activity
                if (h.resumed && h.paused) {
                    h.resumed = false
                    (activity.application as AhzxApplication).startTime = System.currentTimeMillis()
                } else {
                    h.onFirstResume(activity)
                }
            }
        }
    }
}

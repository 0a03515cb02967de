/*
 * Watches activity resumes and pauses. Each pause schedules a PauseCheckRunnable 500 ms later, and
 * any resume before it runs cancels it.
 */
package pagestate

import android.app.Activity
import android.os.Handler
import androidx.annotation.CallSuper
import app.lifecycle.ActivityLifecycleAdapter
import app.tasks.PauseCheckRunnable

abstract class ActivityResumeHandler : ActivityLifecycleAdapter() {

    /**
     * Set on the first resume and never cleared, so onFirstResume runs once per instance.
     */
    var resumed = false
    var paused = true
    /**
     * Handler() uses the Looper of the thread that creates it.
     */
    val handler = Handler()
    var activity: Activity? = null
    var pendingCallback: PauseCheckRunnable? = null

    abstract fun onFirstResume(activity: Activity)

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        this.activity = activity

        if (!resumed) {
            onFirstResume(activity)
        }

        paused = false
        resumed = true
        pendingCallback?.let { handler.removeCallbacks(it) }
    }

    @CallSuper
    final override fun onActivityPaused(activity: Activity) {

        paused = true

        // Dropping the earlier check keeps at most one pending.
        pendingCallback?.let {
            handler.removeCallbacks(it)
        }

        // Checked 500 ms after the pause, unless another activity resumes first
        val callback = PauseCheckRunnable(this, activity, 1)
        pendingCallback = callback

        handler.postDelayed(callback, 500)
    }
}

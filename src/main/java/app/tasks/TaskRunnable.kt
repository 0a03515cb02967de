package app.tasks

import android.app.Activity
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import app.BaseApplication
import com.google.android.exoplayer2.audio.b_2
import com.google.android.exoplayer2.drm.c_2
import media.VideoItem
import pagestate.ActivityResumeHandler

class TaskRunnable(
    val first: Any,
    val second: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> FragmentStrictMode.a(
                first as FragmentStrictMode.Policy,
                second as Violation
            )

            1 -> {
                val h = first as ActivityResumeHandler
                val activity = second as Activity
                if (h.resumed && h.paused) {
                    h.resumed = false
                    (h as BaseApplication.AppResumeHandler).application.foregroundTime =
                        System.currentTimeMillis()
                } else {
                    h.onFirstResume(activity)
                }
            }

            2 -> {
                val dispatcher = first as b_2.a_2

                dispatcher.b.o(second as VideoItem)
            }

            else -> {
                val event = first as c_2.a_2
                (second as c_2).G(event.a, event.b)
            }
        }
    }
}

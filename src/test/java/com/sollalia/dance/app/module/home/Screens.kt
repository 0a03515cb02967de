package com.sollalia.dance.app.module.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the app's screens in tests: the activity last started, texts on screen, clicks, waiting for loads. */
object Screens {
    /** Builds the activity that the app last started (a fragment screen's FragmentContainActivity). */
    fun started(): FragmentActivity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return (Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity).also { Launcher.settle() }
    }

    fun list(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)!!

    fun texts(activity: Activity) = Launcher.texts(activity.window.decorView)

    /** Runs the main looper until [done] holds (the app's loads run on IO threads against the server). */
    fun until(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /** Clicks the clickable view holding [text]. */
    fun click(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView, text) ?: error("no \"$text\" on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        Launcher.settle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}

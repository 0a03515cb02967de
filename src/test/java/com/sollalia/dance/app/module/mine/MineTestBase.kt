package com.sollalia.dance.app.module.mine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.color.ColorJsonAdapter
import com.sollalia.dance.app.Launcher
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The app against the stand-in server; screens are opened from the intents the app starts. */
abstract class MineTestBase {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server = StandInServer().start()

    @Before
    fun pointAtStandIn() {
        ColorJsonAdapter.host = server.host
        ColorJsonAdapter.wxHost = server.host
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().clear().commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Builds the activity of the intent the app started last. */
    fun started(): FragmentActivity {
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return (Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity).also { Launcher.settle() }
    }

    fun root(activity: Activity): View = activity.window.decorView

    fun texts(activity: Activity) = Launcher.texts(root(activity))

    /** Clicks the clickable view holding [text]. */
    fun click(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no \"$text\" on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        Launcher.settle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}

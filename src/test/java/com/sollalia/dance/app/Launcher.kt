/*
 * Starts the app's entry activity under Robolectric against a local StandInServer and reports what
 * ended up on screen. start points both server hosts at the loopback server, resolves the intent
 * from the package's launcher entry or from the launch.activity system property, sets that
 * activity up, then calls settle so work posted from background threads runs. The companion
 * helpers are shared with other tests: settle drives the main looper, topActivity builds the
 * activity started next, windowRoots and texts collect the visible views and their texts, and
 * screenshot renders the last window root to a PNG.
 */
package com.sollalia.dance.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.ServerSettings
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import server.StandInServer

/**
 * The start command (`./build.sh start [ActivityClass]`): Robolectric creates the application from the manifest,
 * this launches the manifest's launcher activity (or the one named), lets the main looper run, prints the activity
 * on top and the texts on screen, and writes build/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launcher {

    @Test
    fun start() {
        // the app's servers: the stand-in on a free loopback port
        val standIn = StandInServer().start()
        // Both hosts are set before the activity is built, so any request made during setup
        // already goes to the loopback server.
        ServerSettings.host = standIn.host
        ServerSettings.wxHost = standIn.host
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("launch.activity").orEmpty()
        val intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val activities = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities.orEmpty()
            // A property of "MainActivity" matches a declared activity whose name ends in
            // ".MainActivity", while a full class name matches exactly; with no match the raw
            // property is used as the class name, and Class.forName below throws if no such class
            // exists.
            Intent().setClassName(app, activities.map { it.name }.firstOrNull { it == name || it.endsWith(".$name") } ?: name)
        }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        Robolectric.buildActivity(cls, intent).setup()
        settle()
        val top = topActivity()
        println("Activity on top: ${top?.javaClass?.name}")
        val roots = windowRoots()
        roots.forEach { root -> texts(root).forEach { println("  text: $it") } }
        roots.lastOrNull()?.let { screenshot(it.rootView, File("build/screenshot.png")) }
    }

    companion object {
        /** Runs the main looper, giving background work (coroutines on IO threads) time to post back. */
        fun settle(rounds: Int = 20) = repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        fun topActivity(): Activity? {
            val app = RuntimeEnvironment.getApplication()
            // Only peeks, so the started intent stays queued; the result is null when nothing has
            // been started, and also when building that activity fails.
            val next = shadowOf(app).peekNextStartedActivity() ?: return null
            return runCatching { Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get() }.getOrNull()
        }

        @Suppress("UNCHECKED_CAST")
        fun windowRoots(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            // The window root views are read by reflection from the window manager's internal
            // list, and only roots that are shown are kept.
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            return (field.get(instance) as List<View>).filter { it.isShown }
        }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            // Walks the tree depth-first in child order, so texts come out in layout order; a
            // hidden view or group is skipped with everything under it.
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }

        fun screenshot(view: View, file: File) {
            // A view that has not been laid out has width or height 0, which createBitmap rejects,
            // so each side is at least 1 pixel.
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.path}")
        }
    }
}

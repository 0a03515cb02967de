package com.sollalia.dance.app.module.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtalin.lib.data.bean.AdOptionInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sollalia.dance.app.Launcher
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** What the video tab and detail tests do on screen: wait, click a text, let a video play, the server's ad option. */
object VideoScreens {

    /** After each test: the player released, the ad settings cleared, Koin stopped, the server stopped. */
    fun tearDown(server: server.StandInServer) {
        // PlayerEngine is a singleton and would carry the playing video into the next test.
        player.PlayerEngine.getInstance().onDestroy()
        ads.AuditChecker.adOptionInfo = null
        org.koin.core.context.stopKoin()
        server.stop()
    }

    /** Runs the main looper (its clock too) and gives background threads time, until [done]. */
    fun until(done: () -> Boolean) {
        // Up to 150 rounds: 15 s of looper time and about 7.5 s of real time. After that it fails,
        // listing the texts on screen.
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        error("timed out; on screen: ${Launcher.windowRoots().flatMap { Launcher.texts(it) }}")
    }

    /** Lets a video play: the clock moves on a second at a time while the player's progress timer ticks. */
    fun play(seconds: Int) = repeat(seconds) {
        // The clock moves 1 s, then 1.1 s of real time lets the progress timer's thread tick, then
        // what it posted runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the clickable view holding [text] below [root]. */
    fun click(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no \"$text\" on screen: ${Launcher.texts(root)}")
        // Climbs to the first ancestor with a click listener. If none has one, view ends null and
        // the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        Launcher.settle()
    }

    fun find(view: View, text: String): View? = when {
        // Only shown views match, and a miss gives null rather than throwing.
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The stand-in server's ad option (the app online, ads on); without the interstitials, which would take the screen. */
    fun adOption(interstitials: Boolean = false): AdOptionInfo {
        // The path is relative to the working directory of the test run.
        val option = JsonParser.parseString(File("stubs/server/resources/data.json").readText()).asJsonObject["adOption"].asJsonObject
        // Removes interstitial entries from the JSON before it is mapped to AdOptionInfo.
        if (!interstitials) option.getAsJsonArray("adConfig").removeAll { it.asJsonObject["adType"].asString == "INTERSTITIAL" }
        return Gson().fromJson(option, AdOptionInfo::class.java)
    }
}

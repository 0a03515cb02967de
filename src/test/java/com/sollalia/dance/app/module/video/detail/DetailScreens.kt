package com.sollalia.dance.app.module.video.detail

import android.media.MediaPlayer
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ads.AuditChecker
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** What the detail screens' tests share: the server's ads, Robolectric's MediaPlayer, the clock. */
object DetailScreens {
    /** The server's ad option without the interstitials, which would take the screen; [urls] play for a minute. */
    fun prepare(vararg urls: String?) {
        // The file path is relative, so this runs only from a working directory that holds the
        // stubs folder.
        val option = JsonParser.parseString(File("stubs/server/resources/data.json").readText()).asJsonObject["adOption"].asJsonObject
        // This removes from the parsed tree in place, so the Gson conversion below reads the list
        // without interstitials.
        option.getAsJsonArray("adConfig").removeAll { it.asJsonObject["adType"].asString == "INTERSTITIAL" }
        AuditChecker.adOptionInfo = Gson().fromJson(option, AdOptionInfo::class.java)
        urls.forEach {
            // Each URL gets a 60,000 ms duration and a 10 ms preparation delay. Media info is
            // keyed by data source, so only these exact URL strings get it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(60_000, 10).apply {
                // Rendering start arrives 100 ms into playback, as a real video's first frame
                // would.
                scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
            })
        }
    }

    /** Lets the video play: the clock moves on a second at a time while the player's progress timer ticks. */
    fun play(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The real sleep outlasts the looper's one-second step, so a timer running on wall-clock
        // time also fires once per step. Six seconds cost about 6.6 s of real time.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (its clock too) and gives background threads time, until [done]. */
    fun await(onScreen: () -> Any = {}, done: () -> Boolean) {
        // At most 100 rounds of 100 ms looper time and 50 ms sleep: 10 s on the looper's clock and
        // about 5 s of real time before failing.
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // onScreen is evaluated only here, so the message shows what the screen held when the wait
        // gave up.
        error("timed out; on screen: ${onScreen()}")
    }

    /** The dialogs showing on [activity], less the signature check's, which every screen meets in this build. */
    fun dialogs(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .filter { it.dialog?.isShowing == true && (it as? CommonBindDialog<*>)?.binding !is AhzxDialogResponseExceptionBinding }
}

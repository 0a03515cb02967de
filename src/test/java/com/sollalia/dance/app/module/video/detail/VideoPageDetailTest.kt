/*
 * Opens VideoPageDetailActivity on three videos of category 11 at the second one and checks that
 * PlayerEngine follows the page on screen. setUp registers a ShadowMediaPlayer MediaInfo for each
 * URL before any activity is built, and open runs idle, two seconds of main clock and a settle, so
 * the page and its player are in place before the first assertion.
 */
package com.sollalia.dance.app.module.video.detail

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import ads.AuditChecker
import app.net.ServerSettings
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.VideoScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import player.PlayerEngine
import server.StandInServer
import java.time.Duration

/** The paged detail: one video per page, the one on screen plays. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads"])
class VideoPageDetailTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { ServerSettings.host = it.host }
    /**
     * The third URL differs from the first only by "?b", so the engine's url tells page 2 from
     * page 0 although both use dance1.mp4.
     */
    private val videos = listOf("dance1.mp4", "dance2.mp4", "dance1.mp4?b").mapIndexed { i, file ->
        VideoModel(111 + i, 11, "第${i + 1}支", false, false, 1000, 10, "http://${server.host}/files/$file")
    }

    @Before
    fun setUp() {
        videos.forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.url), ShadowMediaPlayer.MediaInfo(60_000, 10).apply {
                scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
            })
        }
    }

    @After
    fun tearDown() = VideoScreens.tearDown(server)

    @Test
    fun thePageOnScreenPlaysASwipePlaysTheNextAndATapPausesAndResumes() {
        val activity = open()
        assertEquals(videos[1].url, PlayerEngine.getInstance().url)
        assertEquals(3, PlayerEngine.state)
        // Kept to check that moving on ends the earlier page's player.
        val second = PlayerEngine.getInstance().mediaPlayer

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.smoothScrollToPosition(2)
        idle()
        assertEquals(videos[2].url, PlayerEngine.getInstance().url)
        assertEquals(3, PlayerEngine.state)
        // The second video's MediaPlayer has been released, which leaves it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).state)

        val page = list.findViewHolderForAdapterPosition(2)!!.itemView
        // The first tap pauses, to state 4 with the pause icon shown; the second tap plays again.
        page.performClick()
        assertEquals(4, PlayerEngine.state)
        assertTrue(page.findViewById<View>(R.id.iv_video_pause).isShown)
        page.performClick()
        assertTrue(PlayerEngine.getInstance().isPlaying)
    }

    @Test
    fun withTheAppOnlineTheVideoOnScreenStopsAfterItsTryOutWithThePagesVipHint() {
        // With the server's ad option set before opening, the page's video stops after six seconds
        // of play.
        AuditChecker.adOptionInfo = VideoScreens.adOption()
        // Position 1 is the page open lands on and plays.
        val page = open().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        VideoScreens.play(seconds = 6)
        assertEquals(4, PlayerEngine.state)
        assertTrue(page.findViewById<View>(R.id.layout_vip_hint).isShown)
        assertFalse(page.findViewById<View>(R.id.video_player).isShown)
    }

    /** The paged detail opened at the second video of [videos]. */
    private fun open(): VideoPageDetailActivity {
        val intent = Intent(app, VideoPageDetailActivity::class.java)
            .putParcelableArrayListExtra("intent_nice_dance_list", ArrayList(videos))
            .putExtra("intent_dance_position", 1)
            .putExtra("intent_dance_category_id", 11)
            .putExtra("intent_dance_page_index", 1)
        // setup runs the lifecycle through resume; idle then lets the first video prepare and
        // start.
        return Robolectric.buildActivity(VideoPageDetailActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() {
        // Two seconds of main clock, well past the 10 ms preparation and the 100 ms rendering
        // start.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        Launcher.settle()
    }
}

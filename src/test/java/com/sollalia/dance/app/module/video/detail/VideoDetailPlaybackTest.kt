/*
 * Opens VideoDetailActivity for one non-VIP video served by a StandInServer and checks what it
 * shows and how PlayerEngine plays it. Playback runs on Robolectric's ShadowMediaPlayer: each test
 * registers a MediaInfo for the URL before the activity is built, so preparation and rendering
 * events come on the main looper's clock. until and VideoScreens.play move that clock, and the
 * shared teardown releases the engine and stops the server.
 */
package com.sollalia.dance.app.module.video.detail

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import ads.AuditChecker
import app.net.ServerSettings
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.VideoScreens
import com.sollalia.dance.app.module.video.VideoScreens.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import player.PlayerEngine
import server.StandInServer

/** The single video detail against the stand-in server, for a user who is not VIP; MediaPlayer is Robolectric's. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads"])
class VideoDetailPlaybackTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { ServerSettings.host = it.host }
    /**
     * The count 237123 is shown as "23.7万": 237123 / 10000 = 23.7; 2537 is shown as it is.
     */
    private val video = VideoModel(101, 1, "最炫民族风 广场舞", false, false, 237123, 2537, "http://${server.host}/files/dance2.mp4")

    @After
    fun tearDown() = VideoScreens.tearDown(server)

    @Test
    fun detailShowsItsVideoAndRecommendationsPlaysItAndATryOutStopsWithTheVipHint() {
        AuditChecker.adOptionInfo = VideoScreens.adOption()
        // A minute of media, prepared after 10 ms, reporting video rendering start 100 ms in.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), ShadowMediaPlayer.MediaInfo(60_000, 10).apply {
            scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        })
        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java, Intent(app, VideoDetailActivity::class.java).putExtra("intent_video_model", video))
            .setup().get()
        val texts = { Launcher.texts(activity.window.decorView) }
        // This recommendation title appears only once the related list loads, so the other texts
        // are checked after it.
        until { "小苹果 广场舞分解教学" in texts() }
        assertTrue(listOf("最炫民族风 广场舞", "23.7万", "2537").all { it in texts() })
        assertEquals(video.url, PlayerEngine.getInstance().url)
        until { PlayerEngine.state == 3 }
        // Six seconds of clock with real sleeps so the progress timer runs; by then the try-out
        // has stopped and the VIP hint has replaced the player.
        VideoScreens.play(seconds = 6)
        assertEquals(4, PlayerEngine.state)
        assertTrue(activity.findViewById<View>(R.id.layout_vip_hint).isShown)
        assertFalse(activity.findViewById<View>(R.id.video_player).isShown)

        VideoScreens.click(activity.window.decorView, "小苹果 广场舞分解教学")
        // The recommendation opens another detail carrying video 102.
        assertEquals(102, shadowOf(app).nextStartedActivity.getParcelableExtra<VideoModel>("intent_video_model")!!.id)
        activity.findViewById<View>(R.id.img_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingTheDetailLetsGoOfTheWifiLockItsVideoTook() {
        // No rendering-start event here; only the wifi lock is checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), ShadowMediaPlayer.MediaInfo(60_000, 10))
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java, detail(video)).setup()
        // The lock object is kept so the same one can be checked after destroy.
        val lock = PlayerEngine.wifiLock!!
        assertTrue(lock.isHeld)
        controller.pause().stop().destroy()
        assertFalse(lock.isHeld)
    }

    @Test
    fun leftWhileItsVideoPreparesTheDetailStaysPausedAndPlaysOnReturn() {
        // A 2000 ms preparation delay leaves the player unprepared after setup, so pause comes
        // during preparation.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), ShadowMediaPlayer.MediaInfo(60_000, 2000))
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java, detail(video)).setup()
        val player = PlayerEngine.getInstance().mediaPlayer
        assertFalse(shadowOf(player).isPrepared)
        controller.pause()
        // until moves the clock past the delay; the player finishes preparing while paused and
        // must stay stopped.
        until { shadowOf(player).isPrepared }
        assertFalse(player.isPlaying)
        controller.resume()
        assertTrue(player.isPlaying)
    }

    @Test
    fun aSoundOnlyStreamWithoutPictureEventsCountsAsPlaying() {
        // An mp3 URL with no rendering-start event scheduled, yet the engine is to reach state 3
        // and play.
        val song = video.copy(url = "http://${server.host}/files/dance2.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.url), ShadowMediaPlayer.MediaInfo(60_000, 10))
        Robolectric.buildActivity(VideoDetailActivity::class.java, detail(song)).setup()
        until { PlayerEngine.state == 3 }
        assertTrue(PlayerEngine.getInstance().isPlaying)
    }

    private fun detail(model: VideoModel) = Intent(app, VideoDetailActivity::class.java).putExtra("intent_video_model", model)
}

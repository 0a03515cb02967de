package com.sollalia.dance.app.module.video.detail

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ads.AuditChecker
import app.color.ColorJsonAdapter
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.data.bean.AdOptionInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.mine.collect.MyCollectFragment
import com.sollalia.dance.app.module.mine.download.MyDownloadFragment
import com.sollalia.dance.app.module.mine.vip.VipFragment
import navigation.IntentStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import player.PlayerEngine
import server.StandInServer
import java.io.File
import java.time.Duration

/** The single video detail against the stand-in server, for a user who is not VIP; MediaPlayer is Robolectric's. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads"])
class VideoDetailTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { ColorJsonAdapter.host = it.host }
    private val video = VideoModel(101, 1, "最炫民族风 广场舞", false, false, 237123, 2537, "http://${server.host}/files/dance2.mp4")

    init {
        AuditChecker.adOptionInfo = adOption()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), ShadowMediaPlayer.MediaInfo(60_000, 10).apply {
            scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        })
    }

    @After
    fun tearDown() {
        PlayerEngine.getInstance().onDestroy()
        stopKoin()
        server.stop()
    }

    @Test
    fun detailShowsItsVideoAndRecommendationsAndATryOutStopsWithTheVipHint() {
        val activity = detail().get()
        await { "小苹果 广场舞分解教学" in texts() }
        assertTrue(listOf("最炫民族风 广场舞", "23.7万", "2537").all { it in texts() })
        assertEquals(video.url, PlayerEngine.getInstance().url)
        await { PlayerEngine.state == 3 }
        play(seconds = 6)
        assertEquals(4, PlayerEngine.state)
        assertTrue(activity.findViewById<View>(R.id.layout_vip_hint).isShown)
        assertFalse(activity.findViewById<View>(R.id.video_player).isShown)
        click("小苹果 广场舞分解教学")
        assertEquals(102, shadowOf(app).nextStartedActivity.getParcelableExtra<VideoModel>("intent_video_model")!!.id)
    }

    /** The server's ad option without the interstitials, which would take the screen. */
    private fun adOption(): AdOptionInfo {
        val option = JsonParser.parseString(File("stubs/server/resources/data.json").readText()).asJsonObject["adOption"].asJsonObject
        option.getAsJsonArray("adConfig").removeAll { it.asJsonObject["adType"].asString == "INTERSTITIAL" }
        return Gson().fromJson(option, AdOptionInfo::class.java)
    }

    /** The activity on top: the last one started here. */
    private lateinit var top: FragmentActivity

    private fun detail(): ActivityController<VideoDetailActivity> =
        Robolectric.buildActivity(VideoDetailActivity::class.java, Intent(app, VideoDetailActivity::class.java).putExtra("intent_video_model", video))
            .setup().also { top = it.get(); await { PlayerEngine.state == 3 } }

    /** Lets the video play: the clock moves on a second at a time while the player's progress timer ticks. */
    private fun play(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (its clock too) and gives background threads time, until [done]. */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        error("timed out; on screen: ${texts()}")
    }

    private fun texts() = Launcher.texts(top.window.decorView)

    /** Clicks the clickable view holding [text], in the top dialog of [activity] or on its screen. */
    private fun click(text: String, activity: FragmentActivity = top) {
        val root = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView ?: activity.window.decorView
        var view: View? = find(root, text) ?: error("no \"$text\" on screen: ${texts()}")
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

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
    fun aRewardedAdUnlocksTheWholeVideo() {
        val activity = detail().get()
        play(seconds = 6)
        click("看视频解锁")
        await { PlayerEngine.state == 3 }
        play(seconds = 7)
        assertTrue(PlayerEngine.getInstance().isPlaying)
        assertFalse(activity.findViewById<View>(R.id.layout_vip_hint).isShown)
    }

    @Test
    fun theVipPathOpensTheVipPageAndPlaysAfterAVipResult() {
        val activity = detail().get()
        play(seconds = 6)
        click("开通会员")
        click("开通会员")
        val vipPage = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FragmentContainActivity::class.java.name, vipPage.intent.component!!.className)
        assertEquals(VipFragment::class.java.name, vipPage.intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        shadowOf(activity).receiveResult(vipPage.intent, Activity.RESULT_OK, null)
        await { PlayerEngine.state == 3 }
        play(seconds = 7)
        assertTrue(PlayerEngine.getInstance().isPlaying)
        assertFalse(activity.findViewById<View>(R.id.layout_vip_hint).isShown)
    }

    @Test
    fun aGoodReviewCountsOnlyAfterTwelveSecondsInTheStore() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.xiaomi.market" })
        val reviewed = { app.getSharedPreferences(app.packageName, 0).getBoolean("sp_favorable_comment_status", false) }
        val controller = detail()
        review(controller, awaySeconds = 5)
        assertFalse(reviewed())
        assertEquals("com.xiaomi.market", shadowOf(app).nextStartedActivity.`package`)
        review(controller, awaySeconds = 13)
        assertTrue(reviewed())
    }

    @Test
    fun aDownloadSavesTheServersFileWhichMyDownloadsListsAndARefusalSavesNothing() {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.packageName)
        val refused = detail().get()
        click("下载")
        val request = shadowOf(refused).lastRequestedPermission
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Launcher.settle()
        assertTrue(dir.listFiles().isNullOrEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        detail()
        click("下载")
        click("看视频解锁")
        await { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        val saved = dir.listFiles()!!.single()
        assertTrue(saved.readBytes().contentEquals(File("stubs/server/resources/files/dance2.mp4").readBytes()))
        page(MyDownloadFragment::class.java)
        await { saved.name in texts() }
    }

    @Test
    fun collectThenUncollectFollowsTheIconAndMyCollections() {
        val activity = detail().get()
        click("2537")
        assertEquals(R.drawable.ic_video_collect_sel, shadowOf(collectIcon(activity, "2538").drawable).createdFromResId)
        page(MyCollectFragment::class.java)
        await { "最炫民族风 广场舞" in texts() }
        click("2538", activity)
        assertEquals(R.drawable.ic_video_collect_nor, shadowOf(collectIcon(activity, "2537").drawable).createdFromResId)
        page(MyCollectFragment::class.java)
        await { "暂无数据" in texts() }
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

    /** Closes the open-VIP dialog, agrees to rate, is in the store for [awaySeconds] and comes back. */
    private fun review(controller: ActivityController<VideoDetailActivity>, awaySeconds: Long) {
        play(seconds = 6)
        click("开通会员")
        top.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById<View>(R.id.iv_dialog_close).performClick()
        Launcher.settle()
        click("给我五星好评")
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(awaySeconds))
        controller.start().resume()
        Launcher.settle()
    }

    private fun page(fragment: Class<out Fragment>) {
        IntentStarter(app).start(fragment)
        top = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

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

    /** The collect icon, beside the collect count. */
    private fun collectIcon(activity: Activity, count: String) = (find(activity.window.decorView, count)!!.parent as ViewGroup).getChildAt(0) as ImageView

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

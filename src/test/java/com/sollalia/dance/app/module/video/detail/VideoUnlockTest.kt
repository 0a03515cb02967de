/*
 * Tests unlocking, downloading, rating and collecting on VideoDetailActivity for one non-VIP video
 * from a StandInServer. The init block runs for every test; DetailScreens.prepare sets the ad
 * option without interstitials and registers playable media for the video's URL. The field top
 * holds the activity last built here, and click, texts and await all read it: click targets that
 * activity's top showing dialog or else its window, and await reports top's texts on timeout. So
 * once detail or page opens another screen, later clicks and waits go there unless a test names
 * the activity.
 */
package com.sollalia.dance.app.module.video.detail

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.net.ServerSettings
import com.sollalia.dance.app.module.video.VideoScreens
import com.sollalia.dance.app.module.video.VideoScreens.find
import com.sollalia.dance.app.module.video.detail.DetailScreens.dialogs
import com.sollalia.dance.app.module.video.detail.DetailScreens.play
import com.galtalin.base.arch.fragment.FragmentContainActivity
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import player.PlayerEngine
import server.StandInServer
import java.io.File
import java.time.Duration

/** Unlocking, downloading and collecting on the single video detail, for a user who is not VIP; MediaPlayer is Robolectric's. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads"])
class VideoUnlockTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { ServerSettings.host = it.host }
    private val video = VideoModel(101, 1, "最炫民族风 广场舞", false, false, 237123, 2537, "http://${server.host}/files/dance2.mp4")

    init {
        DetailScreens.prepare(video.url)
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
        // After six seconds the VIP dialog is up; this text in it starts the rewarded path.
        click("看视频解锁")
        await { PlayerEngine.state == 3 }
        // Seven more seconds go past the earlier stop, so still playing means the whole video is
        // unlocked.
        play(seconds = 7)
        assertTrue(PlayerEngine.getInstance().isPlaying)
        assertFalse(activity.findViewById<View>(R.id.layout_vip_hint).isShown)
    }

    @Test
    fun theVipPathOpensTheVipPageAndPlaysAfterAVipResult() {
        val activity = detail().get()
        play(seconds = 6)
        // The first click hits the text on the screen and opens a dialog; the second hits it in
        // that dialog and starts the VIP page.
        click("开通会员")
        click("开通会员")
        val vipPage = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FragmentContainActivity::class.java.name, vipPage.intent.component!!.className)
        assertEquals(VipFragment::class.java.name, vipPage.intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        // RESULT_OK delivered back to the activity resumes playback.
        shadowOf(activity).receiveResult(vipPage.intent, Activity.RESULT_OK, null)
        await { PlayerEngine.state == 3 }
        play(seconds = 7)
        assertTrue(PlayerEngine.getInstance().isPlaying)
        assertFalse(activity.findViewById<View>(R.id.layout_vip_hint).isShown)
    }

    @Test
    fun aGoodReviewCountsOnlyAfterTwelveSecondsInTheStore() {
        // With the manufacturer set to Xiaomi and the Xiaomi store installed, rating sends the
        // user to com.xiaomi.market.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.xiaomi.market" })
        val reviewed = { app.getSharedPreferences(app.packageName, 0).getBoolean("sp_favorable_comment_status", false) }
        val controller = detail()
        // Five seconds away is too short: nothing is stored, though the store was opened.
        review(controller, awaySeconds = 5)
        assertFalse(reviewed())
        assertEquals("com.xiaomi.market", shadowOf(app).nextStartedActivity.`package`)
        // Thirteen seconds away passes twelve, so the review flag is stored in the app's shared
        // preferences.
        review(controller, awaySeconds = 13)
        assertTrue(reviewed())
    }

    @Test
    fun aDownloadSavesTheServersFileWhichMyDownloadsListsAndARefusalSavesNothing() {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.packageName)
        val refused = detail().get()
        click("下载")
        val request = shadowOf(refused).lastRequestedPermission
        // Each requested permission is answered with PERMISSION_DENIED.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Launcher.settle()
        // listFiles is null when the folder was never made, which isNullOrEmpty also accepts.
        assertTrue(dir.listFiles().isNullOrEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A second detail, built after the grant, becomes top, so the clicks below go to it.
        detail()
        click("下载")
        click("看视频解锁")
        await { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        val saved = dir.listFiles()!!.single()
        assertTrue(saved.readBytes().contentEquals(File("stubs/server/resources/files/dance2.mp4").readBytes()))
        // Opening My downloads makes it top, so texts and await read its list.
        page(MyDownloadFragment::class.java)
        await { saved.name in texts() }
    }

    @Test
    fun aDownloadOfAVideoWithoutAnAddressSaysSoAndClosesTheLoading() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A null url; top is set here because detail would also wait for state 3.
        top = Robolectric.buildActivity(VideoDetailActivity::class.java, Intent(app, VideoDetailActivity::class.java).putExtra("intent_video_model", video.copy(url = null)))
            .setup().get()
        click("下载")
        click("看视频解锁")
        await { ShadowToast.getTextOfLatestToast() == "下载错误" }
        // No dialog is left showing: the loading dialog has closed after the error.
        assertTrue(dialogs(top).isEmpty())
    }

    @Test
    fun collectThenUncollectFollowsTheIconAndMyCollections() {
        val activity = detail().get()
        // Clicking the collect count collects the video and raises 2537 to 2538.
        click("2537")
        // The icon is found by the new count; createdFromResId tells which drawable it shows.
        assertEquals(R.drawable.ic_video_collect_sel, shadowOf(collectIcon(activity, "2538").drawable).createdFromResId)
        page(MyCollectFragment::class.java)
        await { "最炫民族风 广场舞" in texts() }
        // top is now the collections page, so the detail is named; clicking 2538 uncollects and
        // the count goes back to 2537.
        click("2538", activity)
        assertEquals(R.drawable.ic_video_collect_nor, shadowOf(collectIcon(activity, "2537").drawable).createdFromResId)
        page(MyCollectFragment::class.java)
        await { "暂无数据" in texts() }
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
        // Closing the VIP dialog with its close icon is what brings up the rating text clicked
        // next.
        dialogs(top).last().dialog!!.findViewById<View>(R.id.iv_dialog_close).performClick()
        Launcher.settle()
        click("给我五星好评")
        // Pause and stop mark the time in the store; idleFor moves the main clock awaySeconds
        // meanwhile.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(awaySeconds))
        // The return through start and resume comes after the clock has moved.
        controller.start().resume()
        Launcher.settle()
    }

    private fun page(fragment: Class<out Fragment>) {
        IntentStarter(app).start(fragment)
        // top follows each page opened.
        top = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun await(done: () -> Boolean) = DetailScreens.await({ texts() }, done)

    private fun texts() = Launcher.texts(top.window.decorView)

    /** The collect icon, beside the collect count. */
    private fun collectIcon(activity: Activity, count: String) = (find(activity.window.decorView, count)!!.parent as ViewGroup).getChildAt(0) as ImageView

    /** Clicks the clickable view holding [text], in the top dialog of [activity] or on its screen. */
    private fun click(text: String, activity: FragmentActivity = top) {
        // Uses the top showing dialog of activity when there is one, else the activity's own
        // window.
        val root = dialogs(activity).lastOrNull()?.dialog?.window?.decorView ?: activity.window.decorView
        VideoScreens.click(root, text)
    }
}

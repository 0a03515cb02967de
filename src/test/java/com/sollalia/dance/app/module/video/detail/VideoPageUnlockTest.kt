/*
 * Checks unlocking and downloading on VideoPageDetailActivity for a non-VIP user against a
 * StandInServer. JUnit makes a new instance for each test, so the init block runs before every
 * one: DetailScreens.prepare sets the ad option without interstitials and registers playable media
 * for both URLs. launch opens the pages at the first video and waits for state 3. The local click
 * reaches a text in the last showing dialog, which VideoScreens.click, given only a screen's root,
 * cannot.
 */
package com.sollalia.dance.app.module.video.detail

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ServerSettings
import com.sollalia.dance.app.module.video.detail.DetailScreens.await
import com.sollalia.dance.app.module.video.detail.DetailScreens.dialogs
import com.sollalia.dance.app.module.video.detail.DetailScreens.play
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.mine.vip.VipFragment
import com.sollalia.dance.app.module.video.VideoScreens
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
import org.robolectric.shadows.ShadowToast
import player.PlayerEngine
import server.StandInServer
import java.io.File

/** Unlocking and downloading on the paged detail, for a user who is not VIP. */
@RunWith(RobolectricTestRunner::class)
class VideoPageUnlockTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { ServerSettings.host = it.host }
    private val videos = listOf("dance1.mp4", "dance2.mp4").mapIndexed { i, file ->
        VideoModel(121 + i, 11, "第${i + 1}支", false, false, 1000, 10, "http://${server.host}/files/$file")
    }

    init {
        // prepare takes a vararg, so the URL list is spread as an array.
        DetailScreens.prepare(*videos.map { it.url }.toTypedArray())
    }

    @After
    fun tearDown() {
        PlayerEngine.getInstance().onDestroy()
        stopKoin()
        server.stop()
    }

    @Test
    fun aRewardedAdUnlocksThePageOnScreen() {
        val activity = launch()
        // Six seconds of play end the try-out, so the page's VIP hint shows.
        play(seconds = 6)
        val page = activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(page.findViewById<View>(R.id.layout_vip_hint).isShown)
        VideoScreens.click(page, "开通会员观看完整视频") // the try-out badge: the VIP page
        // The VIP page is started for a result, so it is read from the activity's shadow, not the
        // application's.
        assertEquals(VipFragment::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        // This opens a dialog whose "看视频解锁" the local click then finds.
        VideoScreens.click(page, "开通会员")
        click(activity, "看视频解锁")
        // Seven more seconds go past where the try-out stopped; still playing shows the unlock
        // held.
        play(seconds = 7)
        assertTrue(PlayerEngine.getInstance().isPlaying)
        assertFalse(page.findViewById<View>(R.id.layout_vip_hint).isShown)
    }

    @Test
    fun aDownloadAfterARewardedAdSavesTheServersFile() {
        // The saved file is expected in the package's folder under public Downloads.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.packageName)
        // Granted before launch so the download asks for no permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launch()
        activity.findViewById<View>(R.id.img_download).performClick()
        Launcher.settle()
        click(activity, "看视频解锁")
        await { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        // Exactly one file, byte for byte the first video's dance1.mp4.
        assertTrue(dir.listFiles()!!.single().readBytes().contentEquals(File("stubs/server/resources/files/dance1.mp4").readBytes()))
    }

    private fun launch(): VideoPageDetailActivity {
        val intent = Intent(app, VideoPageDetailActivity::class.java)
            .putParcelableArrayListExtra("intent_nice_dance_list", ArrayList(videos))
            .putExtra("intent_dance_position", 0)
            .putExtra("intent_dance_category_id", 11)
            .putExtra("intent_dance_page_index", 1)
        return Robolectric.buildActivity(VideoPageDetailActivity::class.java, intent).setup().get().also { await { PlayerEngine.state == 3 } }
    }

    /** Clicks [text] in the dialog on top of [activity]. */
    private fun click(activity: VideoPageDetailActivity, text: String) {
        // The last showing dialog is taken as the top one; this find also matches views not shown,
        // and a missing text fails at the !!.
        var view: View? = find(dialogs(activity).last().dialog!!.window!!.decorView, text)!!
        // Climbs from the text to the nearest parent with a click listener.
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

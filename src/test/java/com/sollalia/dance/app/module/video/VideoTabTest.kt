/*
 * Drives the video tab through Robolectric against a StandInServer whose host is put in
 * ServerSettings before any screen is built. Each test builds the tab with videoTab, then polls
 * with until while the main looper's clock moves. page finds a category's VideoListFragment by its
 * viewModel's videoTypeId inside the single VideoManageFragment, and titles reads the first text
 * of each visible cell there. A click in a grid starts the paged detail, whose intent extras are
 * either checked or used to build it. Two tests replace server, so the @After stops whichever
 * server it holds last.
 */
package com.sollalia.dance.app.module.video

import android.app.Application
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AuditChecker
import app.net.ServerSettings
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.VideoScreens.click
import com.sollalia.dance.app.module.video.VideoScreens.until
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import navigation.IntentStarter
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The video tab against the stand-in server: the type-1 categories (11, 12, 13) as tabs over grids of their videos. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads"])
class VideoTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var server = StandInServer().start().also { ServerSettings.host = it.host }

    @After
    fun tearDown() = VideoScreens.tearDown(server)

    @Test
    fun tabsPerCategoryGridOfItsVideosASwipeLoadsAnotherAndAClickOpensThePagedDetailThere() {
        val activity = videoTab()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // The tabs appear only after the categories load, so this polls for three instead of
        // asserting at once.
        until { tabs.tabCount == 3 }
        assertEquals(listOf("热门推荐", "入门教学", "形体训练"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // titles stays null until page 11 exists, then lists the visible cells' first texts in
        // order.
        until { titles(activity, 11) == listOf("水兵舞 经典十六步", "鬼步舞 零基础", "恰恰 双人舞") }
        // Two spans: two videos per row.
        assertEquals(2, (page(activity, 11).findViewById<RecyclerView>(R.id.recyclerView).layoutManager as GridLayoutManager).spanCount)

        // Selecting the third tab brings up category 13's page; titles for 13 are null until that
        // page exists.
        tabs.getTabAt(2)!!.select()
        until { titles(activity, 13) == listOf("芭蕾形体 开肩", "瑜伽拉伸 舒缓", "古典舞身韵") }
        // The second title of category 13, so the detail should get position 1 and the category's
        // videos 116 to 118.
        click(page(activity, 13), "瑜伽拉伸 舒缓")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VideoPageDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra("intent_dance_position", -1))
        assertEquals(13, detail.getIntExtra("intent_dance_category_id", -1))
        assertEquals(listOf(116, 117, 118), detail.getParcelableArrayListExtra<VideoModel>("intent_nice_dance_list")!!.map { it.id })
    }

    @Test
    fun withFeedAdsOnAFullWidthAdCellEndsThePageAndTheDetailGetsTheVideosWithoutIt() {
        AuditChecker.adOptionInfo = VideoScreens.adOption(interstitials = true)
        val activity = videoTab()
        until { titles(activity, 11)?.size == 3 }
        val list = page(activity, 11).findViewById<RecyclerView>(R.id.recyclerView)
        // Three videos plus one ad cell make 4.
        until { list.adapter!!.itemCount == 4 }
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        // On the two-span grid each video takes one span and the fourth item, the ad, takes both,
        // filling the last row alone.
        assertEquals(listOf(1, 1, 1, 2), (0 until 4).map { spans.getSpanSize(it) })
        click(page(activity, 11), "恰恰 双人舞")
        val detail = shadowOf(app).nextStartedActivity
        // "恰恰 双人舞" is the third video, so position 2 counts videos only, and the list handed on,
        // 110 to 112, has no entry for the ad.
        assertEquals(2, detail.getIntExtra("intent_dance_position", -1))
        assertEquals(listOf(110, 111, 112), detail.getParcelableArrayListExtra<VideoModel>("intent_nice_dance_list")!!.map { it.id })
    }

    @Test
    fun thePagedDetailOpenedFromTheGridGoesOnWithTheCategorysNextPage() {
        server.stop()
        // This server's data adds twelve videos to category 11; it listens on a new host, so
        // ServerSettings.host is set again.
        server = StandInServer(extraVideos(category = 11, count = 12)).start().also { ServerSettings.host = it.host }
        // Both files the category's videos use get a minute of media, prepared after 10 ms and
        // reporting rendering start at 100 ms, so the detail can play them.
        listOf("dance1.mp4", "dance2.mp4").forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://${server.host}/files/$it"), ShadowMediaPlayer.MediaInfo(60_000, 10).apply {
                scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
            })
        }
        val activity = videoTab()
        until { titles(activity, 11) != null }
        val grid = page(activity, 11).findViewById<RecyclerView>(R.id.recyclerView)
        until { grid.adapter!!.itemCount >= 12 }
        // Scrolls so the cell at position 10 is laid out where click can find it.
        grid.scrollToPosition(10)
        Launcher.settle()
        // Three videos come before the added ones, so 第8节 is the 11th, at position 10.
        click(grid, "第8节") // the 11th of the category
        val detail = Robolectric.buildActivity(VideoPageDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pages = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Swiping to position 11 makes the detail load more; its items reach 15, the 3 original
        // and 12 added videos.
        swipe(pages, 11)
        until { detail.viewModel.items.size == 15 }
        swipe(pages, 12)
        // Position 12 is the 13th video, the 3 originals then 第1节 to 第10节, so its page shows 第10节.
        assertTrue("第10节" in Launcher.texts(pages.findViewHolderForAdapterPosition(12)!!.itemView))
        // The failure message prints the engine state, url and bundlePosition.
        assertTrue("${PlayerEngine.state} ${PlayerEngine.getInstance().url} ${detail.viewModel.bundlePosition}", PlayerEngine.getInstance().isPlaying)
    }

    @Test
    fun aCategoryLoadErrorShowsTheErrorStateAndItsRetryLoadsTheTabs() {
        // The port is kept so a later server can listen at the address already in
        // ServerSettings.host.
        val port = server.host.substringAfter(':').toInt()
        server.stop()
        val activity = videoTab()
        until { "重试" in Launcher.texts(activity.window.decorView) }
        // Restarted on the same port, so ServerSettings is left as it is and the retry reaches it.
        server = StandInServer(port = port).start()
        click(activity.window.decorView, "重试")
        until { activity.findViewById<TabLayout>(R.id.tab_layout).tabCount == 3 }
    }

    /** The server's data with [count] more videos ("第1节".."第n节") in [category]. */
    private fun extraVideos(category: Int, count: Int): File = Files.createTempDirectory("data").toFile().also { dir ->
        val json = JsonParser.parseString(File("stubs/server/resources/data.json").readText()).asJsonObject
        (1..count).forEach { n ->
            json.getAsJsonArray("videos").add(JsonObject().apply {
                // For count 12 the ids run 2001 to 2012 and the titles 第1节 to 第12节.
                addProperty("id", 2000 + n); addProperty("categoryId", category); addProperty("title", "第${n}节")
                addProperty("cover", "cover1.png"); addProperty("file", "dance1.mp4"); addProperty("vip", false)
            })
        }
        File(dir, "data.json").writeText(json.toString())
        // A link named files points at the shared files, so the files the videos name are found
        // without copying.
        Files.createSymbolicLink(File(dir, "files").toPath(), File("stubs/server/resources/files").absoluteFile.toPath())
    }

    private fun swipe(list: RecyclerView, position: Int) {
        list.smoothScrollToPosition(position)
        // Ten 200 ms steps move the main clock two seconds so the smooth scroll can end.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        Launcher.settle()
    }

    private fun videoTab(): FragmentActivity {
        IntentStarter(app).start(VideoManageFragment::class.java)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The page (the category's grid) of category [id]. */
    private fun page(activity: FragmentActivity, id: Int): View =
        activity.supportFragmentManager.fragments.filterIsInstance<VideoManageFragment>().single().childFragmentManager.fragments
            .filterIsInstance<VideoListFragment>().single { it.viewModel.videoTypeId == id }.requireView()

    /** The titles in the grid of category [id] (the first text of each cell), null while that page is not there. */
    private fun titles(activity: FragmentActivity, id: Int) = runCatching {
        // page throws while the fragment or its view is missing; runCatching turns that into null
        // so until keeps polling.
        val list = page(activity, id).findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).mapNotNull { Launcher.texts(list.getChildAt(it)).firstOrNull() }
    }.getOrNull()
}

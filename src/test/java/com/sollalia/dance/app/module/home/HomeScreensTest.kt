/*
 * Drives the home tab and the category list screen end to end against a StandInServer fed with a
 * copy of the bundled data. Each test instance writes a temporary data.json that adds category 20
 * with twelve videos, links the bundled media files beside it, starts a server on that directory
 * and points ServerSettings.host at it. Screens.tearDown then stops the server and Koin and clears
 * the ad state. Tests open screens through IntentStarter or VideoTypeListFragment.start, build the
 * started activity with Screens.started, and poll with Screens.until while the app loads on
 * background threads.
 */
package com.sollalia.dance.app.module.home

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.net.ServerSettings
import com.anythink.nativead.api.ATNativeAdView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.dance.app.module.home.Screens.adSwitches
import com.sollalia.dance.app.module.home.Screens.click
import com.sollalia.dance.app.module.home.Screens.list
import com.sollalia.dance.app.module.home.Screens.recordAdShows
import com.sollalia.dance.app.module.home.Screens.started
import com.sollalia.dance.app.module.home.Screens.texts
import com.sollalia.dance.app.module.home.Screens.until
import com.sollalia.dance.app.module.home.type.VideoTypeListFragment
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import navigation.IntentStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The home tab and the category screen against the stand-in server, with a 12-video category (20, also on the home) for paging. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The bundled data.json is only read, never written, so the extra category exists for this
     * instance's server alone.
     */
    private val data: File = Files.createTempDirectory("data").toFile().also { dir ->
        val json = JsonParser.parseString(File("stubs/server/resources/data.json").readText()).asJsonObject
        // Location 0 puts the category on the home tab; the last test sets every category to 1 and
        // the home then has none.
        json.getAsJsonArray("categories").add(JsonObject().apply { addProperty("id", 20); addProperty("categoryName", "练习"); addProperty("location", 0) })
        (1..12).forEach { n ->
            json.getAsJsonArray("videos").add(JsonObject().apply {
                // Ids run from 2001 to 2012 and the titles count up from 1, so paging can be
                // checked by title; every video shares one cover and one video file.
                addProperty("id", 2000 + n); addProperty("categoryId", 20); addProperty("title", "第${n}节")
                addProperty("cover", "cover1.png"); addProperty("file", "dance1.mp4"); addProperty("vip", false)
            })
        }
        File(dir, "data.json").writeText(json.toString())
        // The media files are linked rather than copied, so the server serves the bundled files
        // from the temporary directory; this needs a file system that allows symbolic links.
        Files.createSymbolicLink(File(dir, "files").toPath(), File("stubs/server/resources/files").absoluteFile.toPath())
    }
    /**
     * This is a var because two tests replace the server partway through; tearDown stops whichever
     * server is current.
     */
    private var server = StandInServer(data).start().also { ServerSettings.host = it.host }

    @After
    fun tearDown() = Screens.tearDown(server)

    @Test
    fun homeShowsCategoriesAndTheChosenCategorysVideosAndAVideoOpensItsDetail() {
        IntentStarter(app).start(HomeFragment::class.java)
        val activity = started()
        until { texts(activity).containsAll(listOf("广场舞", "健身操", "民族舞", "最炫民族风 广场舞", "荷塘月色 简单易学")) }
        assertEquals(3, list(activity).adapter!!.itemCount) // the ad switch is off: no ad rows
        click(activity, "健身操")
        until { "十分钟燃脂健身操" in texts(activity) }
        assertFalse("最炫民族风 广场舞" in texts(activity))
        click(activity, "十分钟燃脂健身操")
        // nextStartedActivity takes the intent off the queue, so a later started() will not build
        // the detail screen.
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(104, detail.getParcelableExtra<VideoModel>("intent_video_model")!!.id)
    }

    @Test
    fun categoryScreenShowsItsTitleAndVideosAndBackCloses() {
        val activity = category(1, "广场舞")
        until { texts(activity).containsAll(listOf("广场舞", "最炫民族风 广场舞", "小苹果 广场舞分解教学")) }
        click(activity, "小苹果 广场舞分解教学")
        assertEquals(102, shadowOf(app).nextStartedActivity.getParcelableExtra<VideoModel>("intent_video_model")!!.id)
        // Back is pressed through the fragment's view binding; single() fails unless exactly one
        // VideoTypeListFragment is attached.
        activity.supportFragmentManager.fragments.filterIsInstance<VideoTypeListFragment>().single().mViewBinding.actionBar.binding.viewActionBarImgBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listPagesAtTheEndRefreshesAndShowsEmptyAndErrorStates() {
        val activity = category(20, "练习")
        val list = list(activity)
        // The first page holds 10 of the 12 videos.
        until { list.adapter!!.itemCount == 10 }
        scrollToEnd(list) // page 2: the last two, and the footer
        // 13 is the 12 videos plus one footer row.
        until { list.adapter!!.itemCount == 13 }
        scrollToEnd(list) // page 3 is empty: no more
        until { texts(activity).containsAll(listOf("第12节", "没有更多了")) }
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayoutView)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until { list.adapter!!.itemCount == 10 && !refresh.isRefreshing }

        val empty = category(99, "空")
        until { "暂无数据" in texts(empty) }

        // The port is kept so the replacement server answers at the host the app is already using;
        // ServerSettings.host is not set again because host and port stay the same.
        val port = server.host.substringAfter(':').toInt()
        server.stop()
        val failed = category(20, "练习")
        // With the server down the load fails, and the screen offers its retry text.
        until { "重试" in texts(failed) }
        server = StandInServer(data, port).start()
        click(failed, "重试")
        until { "第1节" in texts(failed) && "重试" !in texts(failed) }
    }

    @Test
    fun withTheAdSwitchesOnAFeedAdFollowsEveryThreeVideosAndScrollingShowsAnInterstitial() {
        val shown = recordAdShows()
        adSwitches(AdType.NATIVE to "native_ad_type_video_list", AdType.INTERSTITIAL to "inters_ad_list_scroll", AdType.INTERSTITIAL to "inter_ad_tab_1")
        val list = list(category(20, "练习"))
        until { list.adapter!!.itemCount == 13 } // 10 videos and 3 ad rows
        // Rows of view type 3456 sit at positions 3, 7 and 11, after the 3rd, 6th and 9th videos:
        // 10 videos and 3 such rows make 13 items.
        assertEquals(listOf(3, 7, 11), (0 until 13).filter { list.adapter!!.getItemViewType(it) == 3456 })
        // shown fills through the recording proxy from Screens.recordAdShows once an ad is
        // reported as shown.
        until { AdType.NATIVE in shown }
        scrollToEnd(list)
        // The interstitial is awaited only after the scroll to the end.
        until { AdType.INTERSTITIAL in shown }
    }

    @Test
    fun withTheFeedAdsOnTheHomeListFollowsALongCategoryThenAShortOne() {
        adSwitches(AdType.NATIVE to "native_ad_video_list")
        IntentStarter(app).start(HomeFragment::class.java)
        val activity = started()
        val list = list(activity)
        until { "最炫民族风 广场舞" in texts(activity) }
        click(activity, "练习")
        // Switching categories on the home keeps the same RecyclerView, so list still refers to
        // the live list.
        until { list.adapter!!.itemCount == 13 } // 10 videos and 3 ad rows
        click(activity, "健身操")
        until { "十分钟燃脂健身操" in texts(activity) }
        Launcher.settle()
        // After the short category settles there are four items, its three videos and one ad row
        // after them, and none of the long category's titles remain.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(listOf(false, false, false, true), (0 until list.childCount).map { list.getChildAt(it) is ATNativeAdView })
        assertFalse(texts(activity).any { it.startsWith("第") && it.endsWith("节") })
    }

    @Test
    fun withNoHomeCategoriesTheHomeShowsNoData() {
        val json = JsonParser.parseString(File(data, "data.json").readText()).asJsonObject
        json.getAsJsonArray("categories").forEach { it.asJsonObject.addProperty("location", 1) }
        val none = Files.createTempDirectory("data").toFile().also { File(it, "data.json").writeText(json.toString()) }
        server.stop()
        // The new server replaces the field, so tearDown stops this one and not the stopped class
        // server.
        server = StandInServer(none).start().also { ServerSettings.host = it.host }
        IntentStarter(app).start(HomeFragment::class.java)
        val activity = started()
        until { "暂无数据" in texts(activity) }
    }

    private fun category(id: Int, name: String): FragmentActivity {
        // The category screen takes its id and name from these two keys; with id 99 the test
        // expects the empty state.
        VideoTypeListFragment.start(app, Bundle().apply {
            putInt("intent_video_type_id", id)
            putString("intent_video_type_name", name)
        })
        return started()
    }

    private fun scrollToEnd(list: RecyclerView) {
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // smoothScrollToPosition moves over animation frames, so the looper is advanced in ten
        // steps of 200 ms (2 s in all) before settle lets the next page's load post back.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        Launcher.settle()
    }
}

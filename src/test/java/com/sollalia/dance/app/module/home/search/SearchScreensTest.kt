/*
 * Covers the search flow from the home tab's search entry to the results list and the detail
 * screen, plus the empty state for a word with no match. Each test instance starts a StandInServer
 * on the bundled data and points ServerSettings.host at it, and Screens.tearDown stops it and
 * clears the ad switches and the ad callback. The first test turns on only the search interstitial
 * and records ad shows, so it can wait for each show before going on. Each screen is reached by
 * building the activity the previous one started.
 */
package com.sollalia.dance.app.module.home.search

import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.net.ServerSettings
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.home.HomeFragment
import com.sollalia.dance.app.module.home.Screens
import com.sollalia.dance.app.module.home.Screens.adSwitches
import com.sollalia.dance.app.module.home.Screens.click
import com.sollalia.dance.app.module.home.Screens.list
import com.sollalia.dance.app.module.home.Screens.recordAdShows
import com.sollalia.dance.app.module.home.Screens.started
import com.sollalia.dance.app.module.home.Screens.texts
import com.sollalia.dance.app.module.home.Screens.until
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import navigation.IntentStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The search screen (hot tags, the typed word) and its results against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { ServerSettings.host = it.host }

    @After
    fun tearDown() = Screens.tearDown(server)

    @Test
    fun homeEntryOpensSearchATagShowsItsResultsAfterTheInterstitialAResultOpensItsDetailAndBackCloses() {
        val shown = recordAdShows()
        adSwitches(AdType.INTERSTITIAL to "inter_ad_search_video")
        IntentStarter(app).start(HomeFragment::class.java)
        // The home is built first; clicking its search entry starts the search screen, which the
        // next started() builds.
        started().findViewById<View>(R.id.tv_search)!!.performClick()
        val search = started()
        until { shown.size == 1 } // the screen's own interstitial
        click(search, "#民族舞")
        // The second show follows the tag click, and the results screen is built only after both
        // that show and the next started intent are there.
        until { shown.size == 2 && shadowOf(app).peekNextStartedActivity() != null }
        val results = started()
        until { texts(results).containsAll(listOf("民族舞", "采茶舞 民族舞入门")) }
        // Exactly one item: one matching video and no ad rows, since only the interstitial switch
        // is on.
        assertEquals(1, list(results).adapter!!.itemCount)
        click(results, "采茶舞 民族舞入门")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(107, detail.getParcelableExtra<VideoModel>("intent_video_model")!!.id)
        results.supportFragmentManager.fragments.filterIsInstance<SearchVideoListFragment>().single().mViewBinding.actionBar.binding.viewActionBarImgBack.performClick()
        assertTrue(results.isFinishing)
    }

    @Test
    fun aTypedWordWithNoMatchShowsTheEmptyState() {
        IntentStarter(app).start(SearchVideoFragment::class.java)
        // Setting the text and sending IME_ACTION_SEARCH through onEditorAction acts as the
        // keyboard's search key; the results then open as a newly started screen.
        started().findViewById<EditText>(R.id.edit_content)!!.apply { setText("探戈") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = started()
        until { "没有找到相关视频" in texts(results) }
    }
}

/*
 * Launches MainActivity under Robolectric against a StandInServer and checks what the screen does
 * with the server's answers and with user input: tabs, interstitials on tab switches, the audit
 * notice, leaving by back, updates, debug dialogs and the one-time SDK start. setUp points both
 * hosts at the server, and every launch is followed by settle so the launch-time requests post
 * back. Where the StandInServer has no matching answer, a test stops it and opens a plain
 * HttpServer on the same port. tearDown stops both servers and Koin, unregisters the application
 * from EventBus, and clears the global ad, update and callback state.
 */
package com.sollalia.dance.app.module.main

import android.content.Intent
import android.os.Bundle
import android.graphics.Color
import android.widget.TabHost
import android.widget.TextView
import ads.AuditChecker
import app.AdCallbackListener
import app.AdOptionLoader
import app.AppLaunchManager
import app.net.ServerSettings
import app.update.UpdateDialog
import com.galtalin.base.widget.tab.SimpleMenuItem
import com.galtalin.lib.data.bean.AdOption
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.anythink.core.api.AdError
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.dance.app.Launcher.Companion.settle
import com.sollalia.dance.app.MyApplication
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.DialogYouthLayoutBinding
import com.sollalia.dance.app.module.home.HomeFragment
import com.sollalia.dance.app.module.mine.MineTestSupport
import com.sollalia.dance.app.module.mine.MineFragment
import com.sollalia.dance.app.module.video.VideoManageFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import topon.GlobalCallbackHolder
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * Holds the plain HTTP server that some tests open on the StandInServer's port after stopping
     * it; it stays null in every other test.
     */
    private var own: HttpServer? = null

    @Before
    fun setUp() {
        AppLaunchManager.updateInfo = null // a cached answer of an earlier test's server
        ServerSettings.host = server.host
        ServerSettings.wxHost = server.host
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        own?.stop(0)
        // The default EventBus outlives each test's application, so the application is
        // unregistered here.
        EventBus.getDefault().unregister(app)
        AuditChecker.adOptionInfo = null
        AppLaunchManager.updateInfo = null
        GlobalCallbackHolder.topOnGlobalCallBack = null
    }

    /** The stand-in server's ad config, as initSdks loads it once the signature check lets it (this build is refused). */
    private fun loadServerConfig() = runBlocking { AdOptionLoader(app, "")(this) }

    /**
     * settle after setup lets launch-time work, such as the update check, post back before the
     * test looks at the screen.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun MainActivity.tabHost() = findViewById<TabHost>(R.id.tabhost)

    @Test
    fun theTabBarStartsOnHomeAndEachTabShowsItsFragmentWithItsIconAndColour() {
        val activity = launch()
        val host = activity.tabHost()
        assertEquals(0, host.currentTab)
        val tabs = listOf(HomeFragment::class.java, VideoManageFragment::class.java, SimpleVipFragment::class.java, MineFragment::class.java)
        val selectedIcons = listOf(R.drawable.ic_home_sel, R.drawable.ic_video_sel, R.drawable.ic_new_welfare_sel, R.drawable.ic_mine_sel)
        assertEquals(tabs.size, host.tabWidget.tabCount)
        tabs.forEachIndexed { index, fragment ->
            host.currentTab = index
            settle(5)
            // A tab counts only when the fragment tagged with its simple class name exists and is
            // visible.
            assertTrue(fragment.isInstance(activity.supportFragmentManager.findFragmentByTag(fragment.simpleName)?.takeIf { it.isVisible }))
            val tab = host.tabWidget.getChildTabViewAt(index)
            val icon = tab.findViewById<SimpleMenuItem>(com.galtalin.base.R.id.ivTabIcon).compoundDrawables[0]
            // While a tab is current, its icon is the one made from its selected drawable, and its
            // text has the same grey on every tab.
            assertEquals(selectedIcons[index], shadowOf(icon).createdFromResId)
            assertEquals(Color.parseColor("#FF777777"), tab.findViewById<TextView>(com.galtalin.base.R.id.tvTabText).currentTextColor)
        }
        val home = host.tabWidget.getChildTabViewAt(0)
        // The loop ends on the last tab, so home is no longer current and shows its normal icon
        // again.
        assertEquals(R.drawable.ic_home_nor, shadowOf(home.findViewById<SimpleMenuItem>(com.galtalin.base.R.id.ivTabIcon).compoundDrawables[0]).createdFromResId)
        assertEquals("首页", home.findViewById<TextView>(com.galtalin.base.R.id.tvTabText).text)
    }

    @Test
    fun aTabSwitchWithItsSwitchOnShowsTheInterstitialWhoseEcpmReachesTheServer() {
        loadServerConfig()
        // An online option named inter_ad_tab_1 is added to the server's interstitial entry; only
        // switching to tab 1 then shows an ad.
        AuditChecker.adOptionInfo!!.adConfig.first { it.adType == AdType.INTERSTITIAL }.adOpList!!
            .add(AdOption(false, true, false, null, "inter_ad_tab_1"))
        // The real callback listener reports ad events to the server, whose recorded calls
        // interstitials() reads.
        GlobalCallbackHolder.topOnGlobalCallBack = AdCallbackListener(app)
        val host = launch().tabHost()
        // Each reported interstitial becomes "adId ecpm", so the expected report is the single
        // entry for b_interstitial with 0.0.
        fun interstitials() = server.reported.map { it["params"].asJsonObject }
            .filter { it["adType"]?.asString == "INTERSTITIAL" }.map { it["adId"].asString + " " + it["ecpm"].asString }
        host.currentTab = 2
        settle()
        assertEquals("no switch for tab 2: no ad", emptyList<String>(), interstitials())
        host.currentTab = 1
        settle()
        assertEquals(listOf("b_interstitial 0.0"), interstitials())
        // Showing the ad leaves the tab bar on the tab that was switched to.
        assertEquals(1, host.currentTab)
    }

    private fun MainActivity.showsAuditNotice() =
        supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().any { it.binding is DialogYouthLayoutBinding }

    @Test
    fun theAuditNoticeShowsOnlyWhileTheServerSaysAuditing() {
        loadServerConfig()
        assertFalse(launch().showsAuditNotice())
        // copy keeps the rest of the loaded config and changes only appStatus, which the next
        // launch reads.
        AuditChecker.adOptionInfo = AuditChecker.adOptionInfo!!.copy(appStatus = "AUDIT")
        assertTrue(launch().showsAuditNotice())
    }

    @Test
    fun oneBackToastsAndASecondWithinTwoSecondsLeaves() {
        val activity = launch()
        activity.onBackPressed()
        // The first back only shows this toast; the second follows at once, within the two
        // seconds, and finishes the activity.
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** This test's update dialog (one from an earlier test may still be the latest). */
    private fun updateDialog(): UpdateDialog? {
        // Polls up to 40 times, running 2 settle rounds between tries, for a latest dialog whose
        // download URL holds this test's server host; a dialog left from an earlier test has
        // another port and is passed over.
        repeat(40) { (ShadowDialog.getLatestDialog() as? UpdateDialog)?.takeIf { server.host in it.downloadUrl.orEmpty() }?.let { return it }; settle(2) }
        return null
    }

    @Test
    fun theUpdateTheServerOffersIsDownloadedFromItAndHandedToTheInstaller() {
        val activity = launch()
        val dialog = updateDialog()!!
        assertTrue(dialog.isShowing)
        activity.externalCacheDir!!.mkdirs() // a device has it; Robolectric only names it
        dialog.confirmButton.performClick()
        val apk = java.io.File(activity.externalCacheDir, "${dialog.versionCode}.apk")
        // Waits up to 80 times 5 settle rounds for the downloaded file to appear.
        repeat(80) { if (!apk.exists()) settle(5) }
        // The saved file must equal the bundled dance-2.apk byte for byte.
        assertArrayEquals(java.io.File("stubs/server/resources/files/dance-2.apk").readBytes(), apk.readBytes())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun anUpdateWhoseDownloadBreaksOffOpensTheStorePageInsteadOfStayingDisabled() {
        val activity = launch()
        val dialog = updateDialog()!!
        // Any earlier download of this version is removed, so no finished file exists before the
        // click.
        java.io.File(activity.externalCacheDir, "${dialog.versionCode}.apk").delete()
        val port = server.host.substringAfter(':').toInt()
        server.stop()
        own = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/files/") { it.sendResponseHeaders(200, 100_000); it.responseBody.write(ByteArray(10)); it.close() } // the connection drops after 10 bytes
            start()
        }
        dialog.confirmButton.performClick()
        var opened: Intent? = null
        // Each round drains the started-activity queue and keeps the first ACTION_VIEW intent; the
        // other starts are dropped.
        repeat(80) { if (opened == null) { settle(5); opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } } }
        // When the download breaks off, the app opens the store page built from this package's
        // name.
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=${activity.packageName}", opened?.dataString)
    }

    /** Stops the stand-in and answers the goods call on its port with HTTP [status] (an answer the stand-in has not; other calls get 404). */
    private fun answerGoodsWith(status: Int) {
        val port = server.host.substringAfter(':').toInt()
        server.stop()
        own = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            // A length of -1 sends the status with no body.
            createContext("/app/goods/list") { it.sendResponseHeaders(status, -1); it.close() }
            start()
        }
    }

    private fun MainActivity.debugMessages() = supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
        .mapNotNull { (it.binding as? AhzxDialogResponseExceptionBinding)?.msg?.text?.toString() }

    @Test
    fun onTheTestChannelAnAdErrorAndAnHttpErrorEachShowTheirDebugDialog() {
        answerGoodsWith(500)
        val normal = launch()
        normal.tabHost().currentTab = 2 // the VIP tab loads its goods
        settle()
        // On the default channel the 500 shows no debug dialog.
        assertTrue("no dialog on the normal channel", normal.debugMessages().none { "code=500" in it })
        // The channel is taken from the application meta-data, which is changed before the second
        // launch.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", "test") }
        val activity = launch()
        // A reward-ad error is passed straight to the callback listener, with no ad loaded.
        AdCallbackListener(app).adError(AdType.REWARD, AdError())
        activity.tabHost().currentTab = 2
        settle()
        val messages = activity.debugMessages()
        assertTrue(messages.toString(), "REWARD广告加载失败：" in messages)
        // The HTTP error's message holds the status code and ends with the request path.
        assertTrue(messages.toString(), messages.any { "code=500" in it && it.endsWith("/app/goods/list}") })
    }

    @Test
    fun theVipTabsGoodsAnswered401ClearTheLoginAndOpenIt() {
        // A saved login has to exist first, so that the 401 has something to clear.
        MineTestSupport.loginWithQq()
        assertNotNull(AppLaunchManager.readLoginResp(app))
        answerGoodsWith(401)
        launch().tabHost().currentTab = 2
        settle()
        assertNull(AppLaunchManager.readLoginResp(app))
        // The started queue is drained to find the login screen among any other starts.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == WeChatLoginActivity::class.java.name })
    }

    @Test
    fun noUpdateDialogWhenTheServerSaysThisIsTheLatest() {
        // With version code 2 the server's answer offers nothing newer, so no update dialog
        // appears.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        launch()
        assertEquals(null, updateDialog())
    }

    @Test
    fun startedDirectlyTheSdksStartOnceNotAtEveryResume() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // Pausing and resuming would show the signature dialog a second time if the SDKs started
        // at every resume; a single title proves they started once.
        controller.pause().resume()
        settle()
        val titles = controller.get().supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
            .mapNotNull { (it.binding as? AhzxDialogResponseExceptionBinding)?.title?.text?.toString() }
        assertEquals("the refused signature's dialog, once", listOf("签名错误"), titles)
    }
}

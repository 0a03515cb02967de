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
import app.color.ColorJsonAdapter
import app.update.UpdateDialog
import com.galtalin.base.widget.tab.SimpleMenuItem
import com.galtalin.lib.data.bean.AdOption
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.anythink.core.api.AdError
import event.response.ResponseExceptionEvent
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.dance.app.Launcher.Companion.settle
import com.sollalia.dance.app.MyApplication
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.DialogYouthLayoutBinding
import com.sollalia.dance.app.module.home.HomeFragment
import com.sollalia.dance.app.module.mine.MineFragment
import com.sollalia.dance.app.module.video.VideoManageFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun setUp() {
        AppLaunchManager.updateInfo = null // a cached answer of an earlier test's server
        ColorJsonAdapter.host = server.host
        ColorJsonAdapter.wxHost = server.host
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        EventBus.getDefault().unregister(app)
        AuditChecker.adOptionInfo = null
        AppLaunchManager.updateInfo = null
        GlobalCallbackHolder.topOnGlobalCallBack = null
    }

    /** The stand-in server's ad config, as initSdks loads it once the signature check lets it (this build is refused). */
    private fun loadServerConfig() = runBlocking { AdOptionLoader(app, "")(this) }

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
            assertTrue(fragment.isInstance(activity.supportFragmentManager.findFragmentByTag(fragment.simpleName)?.takeIf { it.isVisible }))
            val tab = host.tabWidget.getChildTabViewAt(index)
            val icon = tab.findViewById<SimpleMenuItem>(com.galtalin.base.R.id.ivTabIcon).compoundDrawables[0]
            assertEquals(selectedIcons[index], shadowOf(icon).createdFromResId)
            assertEquals(Color.parseColor("#FF777777"), tab.findViewById<TextView>(com.galtalin.base.R.id.tvTabText).currentTextColor)
        }
        val home = host.tabWidget.getChildTabViewAt(0)
        assertEquals(R.drawable.ic_home_nor, shadowOf(home.findViewById<SimpleMenuItem>(com.galtalin.base.R.id.ivTabIcon).compoundDrawables[0]).createdFromResId)
        assertEquals("首页", home.findViewById<TextView>(com.galtalin.base.R.id.tvTabText).text)
    }

    @Test
    fun aTabSwitchWithItsSwitchOnShowsTheInterstitialWhoseEcpmReachesTheServer() {
        loadServerConfig()
        AuditChecker.adOptionInfo!!.adConfig.first { it.adType == AdType.INTERSTITIAL }.adOpList!!
            .add(AdOption(false, true, false, null, "inter_ad_tab_1"))
        GlobalCallbackHolder.topOnGlobalCallBack = AdCallbackListener(app)
        val host = launch().tabHost()
        fun interstitials() = server.reported.map { it["params"].asJsonObject }
            .filter { it["adType"]?.asString == "INTERSTITIAL" }.map { it["adId"].asString + " " + it["ecpm"].asString }
        host.currentTab = 2
        settle()
        assertEquals("no switch for tab 2: no ad", emptyList<String>(), interstitials())
        host.currentTab = 1
        settle()
        assertEquals(listOf("b_interstitial 0.0"), interstitials())
        assertEquals(1, host.currentTab)
    }

    private fun MainActivity.showsAuditNotice() =
        supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().any { it.binding is DialogYouthLayoutBinding }

    @Test
    fun theAuditNoticeShowsOnlyWhileTheServerSaysAuditing() {
        loadServerConfig()
        assertFalse(launch().showsAuditNotice())
        AuditChecker.adOptionInfo = AuditChecker.adOptionInfo!!.copy(appStatus = "AUDIT")
        assertTrue(launch().showsAuditNotice())
    }

    @Test
    fun oneBackToastsAndASecondWithinTwoSecondsLeaves() {
        val activity = launch()
        activity.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** This test's update dialog (one from an earlier test may still be the latest). */
    private fun updateDialog(): UpdateDialog? {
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
        repeat(80) { if (!apk.exists()) settle(5) }
        assertArrayEquals(java.io.File("stubs/server/resources/files/dance-2.apk").readBytes(), apk.readBytes())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun onTheTestChannelAnAdErrorAndAnHttpErrorEachShowTheirDebugDialog() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", "test") }
        val activity = launch()
        AdCallbackListener(app).adError(AdType.REWARD, AdError())
        EventBus.getDefault().post(ResponseExceptionEvent("HTTP 500 /app/user/info"))
        settle(5)
        val messages = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
            .mapNotNull { (it.binding as? AhzxDialogResponseExceptionBinding)?.msg?.text?.toString() }
        assertTrue(messages.toString(), messages.containsAll(listOf("REWARD广告加载失败：", "HTTP 500 /app/user/info")))
    }

    @Test
    fun noUpdateDialogWhenTheServerSaysThisIsTheLatest() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        launch()
        assertEquals(null, updateDialog())
    }
}

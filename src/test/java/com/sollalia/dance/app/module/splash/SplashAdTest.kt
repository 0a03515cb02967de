/*
 * Robolectric tests of the splash ads, with config from a server the test starts. coldStart builds
 * SplashActivity, which halts at the signature check, then runs by hand what follows it: it sets
 * the global ad callback, loads the ad config into AuditChecker.adOptionInfo, applies an optional
 * edit, and runs the continuation built from afterAgreePolicy. Shown splashes are read from the
 * AD_ECPM reports the server receives. The hot-start test moves app.startTime back to simulate
 * time spent in the background.
 */
package com.sollalia.dance.app.module.splash

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import ads.AuditChecker
import app.AdCallbackListener
import app.AdOptionLoadedContinuation
import app.AdOptionLoader
import app.AppLaunchManager
import app.net.ServerSettings
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.module.AhzxSplashActivity
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.MyApplication
import com.sollalia.dance.app.module.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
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
import server.StandInServer
import topon.GlobalCallbackHolder
import java.time.Duration

/** The splash ads against the stand-in server's config (splash_ad, second_splash_ad, bg_splash_ad after 30 s). */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own server; setUp points
     * ServerSettings.host at it.
     */
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun setUp() {
        ServerSettings.host = server.host
        // With the agreement stored, the splash skips the privacy dialog.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
    }

    @After
    fun tearDown() {
        // The background splash job, the update info, the EventBus registration of the app and the
        // static ad state all outlive a test, so they are all cleared here.
        AppLaunchManager.bgSplashJob?.cancel()
        AppLaunchManager.updateInfo = null
        stopKoin()
        server.stop()
        EventBus.getDefault().unregister(app)
        AuditChecker.adOptionInfo = null
        GlobalCallbackHolder.topOnGlobalCallBack = null
    }

    /** The splash ads shown, in order, as the stand-in server got their eCPM reports. */
    private fun shownSplashes(): List<String> {
        // Reports arrive from other threads, so the test sleeps instead of idling the looper: it
        // waits up to 40 × 50 ms = 2 s for the first AD_ECPM report, then 200 ms more for any
        // later ones.
        repeat(40) { if (server.reported.none { it["action"].asString == "AD_ECPM" }) Thread.sleep(50) }
        Thread.sleep(200)
        return server.reported.filter { it["action"].asString == "AD_ECPM" }.map { it["params"].asJsonObject["adType"].asString }
    }

    /**
     * A cold start behind the signature check (which refuses this build): the splash screen starts, then what initSdks
     * does once the check lets it: the ad callbacks, the server's ad config, and afterAgreePolicy's continuation.
     */
    private fun coldStart(edit: AdOptionInfo.() -> Unit = {}): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        GlobalCallbackHolder.topOnGlobalCallBack = AdCallbackListener(app)
        // Loads AhzxSplashActivity$afterAgreePolicy$1 by reflection, makes its single constructor
        // accessible, and builds it with the activity and a null second argument, then calls it as
        // a suspend function.
        @Suppress("UNCHECKED_CAST")
        val afterConfigLoaded = Class.forName("${AhzxSplashActivity::class.java.name}\$afterAgreePolicy\$1")
            .declaredConstructors.single().apply { isAccessible = true }.newInstance(activity, null) as suspend () -> Unit
        runBlocking {
            // !! on the next line fails if this load did not set AuditChecker.adOptionInfo.
            AdOptionLoader(app, "")(this)
            // The edit runs after loading and before the continuation, so a test can change the
            // config that the splash then reads.
            AuditChecker.adOptionInfo!!.edit()
            AdOptionLoadedContinuation(afterConfigLoaded)(this)
        }
        // Idling the main looper runs the UI work the continuation posted.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theColdStartShowsTheSplashWithItsSkipButtonThenTheSecondSplashOnceThenTheMainScreen() {
        val activity = coldStart()
        val container = activity.findViewById<ViewGroup>(com.galtalin.topon.R.id.splashAdContainer)
        // The skip button is a TextView child of the ad container, showing its countdown text.
        assertTrue((0 until container.childCount).any { (container.getChildAt(it) as? android.widget.TextView)?.text == "跳过 5" })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The order matters: SPLASH_1 then SPLASH_2, each reported once.
        assertEquals(listOf("SPLASH_1", "SPLASH_2"), shownSplashes())
    }

    @Test
    fun withTheSplashSwitchOffTheColdStartGoesStraightToTheMainScreen() {
        // Every ad operation in every config entry is set offline, so no splash has anything to
        // show.
        val activity = coldStart { adConfig.forEach { c -> c.adOpList?.forEach { it.onlineStatus = false } } }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(emptyList<String>(), shownSplashes())
    }

    @Test
    fun theHotStartShowsTheSplashAfterTheConfiguredSecondsInTheBackgroundNotBeforeAndNotWhilePaying() {
        // The config is loaded without any splash screen, as it would be already in a running app.
        runBlocking { AdOptionLoader(app, "")(this) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Launcher.settle(5)
        // Clearing the activities started during setup means nextStartedActivity later sees only
        // what the return from the background starts.
        shadowOf(app).clearNextStartedActivities()
        // the app goes to the background, comes back after `seconds` (its clock is the real one: the start is moved back)
        fun backgroundFor(seconds: Int) = main.pause().stop().also {
            // Running 600 ms of looper time lets the work triggered by going to the background
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // Moving the start back by seconds × 1000 ms makes the app appear to have been away
            // that long, e.g. 31 → 31000 ms, past the configured 30 s.
            app.startTime -= seconds * 1000L
            main.restart().resume()
            shadowOf(Looper.getMainLooper()).idle()
        }.let { shadowOf(app).nextStartedActivity }
        // 20 s in the background is under the configured 30 s, so no splash starts.
        assertNull(backgroundFor(20))
        val splash = backgroundFor(31)!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("hot_launch", false))
        // Once pauseBgSplashAd is called, the same 31 s absence no longer starts the splash.
        AppLaunchManager.pauseBgSplashAd()
        assertNull(backgroundFor(31))
    }
}

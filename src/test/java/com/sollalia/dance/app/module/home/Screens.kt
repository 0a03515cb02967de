package com.sollalia.dance.app.module.home

import android.app.Activity
import android.os.Looper
import ads.AuditChecker
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.lib.data.bean.AdConfigInfo
import com.galtalin.lib.data.bean.AdOption
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import topon.GlobalCallbackHolder
import java.lang.reflect.Proxy

/** Drives the app's screens in tests: the activity last started, texts on screen, clicks, waiting for loads. */
object Screens {
    /** Builds the activity that the app last started (a fragment screen's FragmentContainActivity). */
    fun started(): FragmentActivity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Settling after setup lets the loads started in onCreate and onResume run before the
        // caller looks.
        return (Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity).also { Launcher.settle() }
    }

    fun list(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)!!

    fun texts(activity: Activity) = Launcher.texts(activity.window.decorView)

    /** Runs the main looper until [done] holds (the app's loads run on IO threads against the server). */
    fun until(done: () -> Boolean) {
        // At most 200 rounds of idle plus a 50 ms sleep, about ten seconds. Results posted back
        // from IO threads are only delivered when the main looper idles. The last assert checks
        // once more, so a condition met on the final round still passes.
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /** Clicks the clickable view holding [text]. */
    fun click(activity: Activity, text: String) {
        com.sollalia.dance.app.module.video.VideoScreens.click(activity.window.decorView, text)
    }

    /** Turns on the ad switches named; all others stay off. */
    fun adSwitches(vararg ops: Pair<AdType, String>) {
        // Names are grouped by type: one AdConfigInfo per type, with one AdOption per name.
        AuditChecker.adOptionInfo = AdOptionInfo("ONLINE", true, true, null, ops.groupBy { it.first }.map { (type, named) ->
            AdConfigInfo(adType = type, adLocationCode = "id", adOpList = named.map { AdOption(false, true, false, 3, it.second) }.toMutableList())
        })
    }

    /** The types of the ads shown from now on, as the app's global ad callback reports them. */
    fun recordAdShows(): List<AdType> = mutableListOf<AdType>().also { shown ->
        GlobalCallbackHolder.topOnGlobalCallBack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TopOnGlobalCallBack::class.java)) { _, method, args ->
            if (method.name == "adShow") shown += args[0] as AdType
            null
        } as TopOnGlobalCallBack
    }

    /** After a test: stops Koin (each test's MyApplication starts it) and [server], and turns the ads off again. */
    fun tearDown(server: StandInServer) {
        // These are process-wide, so they are reset here or they leak into the next test.
        stopKoin()
        server.stop()
        AuditChecker.adOptionInfo = null
        GlobalCallbackHolder.topOnGlobalCallBack = null
    }
}

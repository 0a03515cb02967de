/*
 * Robolectric tests of the ad layer: audit gating, interstitial, reward, native and splash flows,
 * and AutoSize density. One shared events list collects both the callbacks each test passes in and
 * the ad layer's global events, through Recorder installed as the global callback. Each assertion
 * can therefore check the exact order in which they fire. config() writes an ad config into
 * AuditChecker. reset() clears that config, the auditor mark, the global callback and the no-fill
 * set after each test, since all of it is process-wide.
 */
package ads

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.galtalin.lib.data.bean.AdConfigInfo
import com.galtalin.lib.data.bean.AdOption
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.topon.R
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.topon.module.interstitial.InterstitialAdHelper
import com.galtalin.topon.module.native_.NativeAdHelper
import com.galtalin.topon.module.reward.RewardAdHelper
import com.galtalin.topon.module.splash.TopOnSplashAdActivity
import listener.RewardAdListener
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import topon.GlobalCallbackHolder
import ui.adhelpers.InterstitialAdManager
import ui.adhelpers.RewardAdManager

/**
 * Top-level, so that Recorder, TestSplash and the tests all append to one list; each test that
 * checks it clears it first.
 */
private val events = mutableListOf<String>()

/**
 * Turns each global ad event into a string prefixed with g. and its ad type, so global events can
 * be told apart from the tests' own callbacks in one list; show events also carry the placement
 * id.
 */
private class Recorder : TopOnGlobalCallBack {
    override fun adLoad(adType: AdType, adInfo: ATAdInfo?) { events += "g.load $adType" }
    override fun adError(adType: AdType, adError: AdError?) { events += "g.error $adType" }
    override fun adVideoStart(adType: AdType, adInfo: ATAdInfo?) { events += "g.videoStart $adType" }
    override fun adClose(adType: AdType, adInfo: ATAdInfo?) { events += "g.close $adType" }
    override fun adClick(adType: AdType, adInfo: ATAdInfo?) { events += "g.click $adType" }
    override fun adVideoEnd(adType: AdType, adInfo: ATAdInfo?, isPlayOver: Boolean) { events += "g.videoEnd $adType $isPlayOver" }
    override fun adShow(adType: AdType, adInfo: ATAdInfo?) { events += "g.show $adType ${adInfo?.placementId}" }
    override fun adReward(adInfo: ATAdInfo?) { events += "g.reward" }
}

/**
 * A splash screen with a fixed placement and ad type and no skip info. It logs when its ad shows
 * and when the splash ends, then finishes itself, which the splash test checks.
 */
class TestSplash : TopOnSplashAdActivity() {
    override val placementId get() = "sp1"
    override val adType get() = AdType.SPLASH_1
    override val skipInfo: ATSplashSkipInfo? get() = null
    override fun onSplashFinished() { events += "finished"; finish() }
    override fun onAdShown(adInfo: ATAdInfo?) { events += "shown ${adInfo?.placementId}" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdLayerTest {
    /**
     * Runs every task queued on the main looper, so that posted ad callbacks have fired before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The events without the loads (the stand-in's placements stay loaded from earlier tests). */
    private fun shown() = events.filter { !it.startsWith("g.load") }

    /**
     * Without this, singleton state would leak into the next test, since JUnit reuses the same
     * objects across test instances.
     */
    @After fun reset() {
        AuditChecker.adOptionInfo = null
        // Clears the mark set by markAsAuditor by writing false to the declared field, with access
        // forced.
        AuditChecker::class.java.getDeclaredField("markedAuditor").apply { isAccessible = true }.setBoolean(AuditChecker, false)
        GlobalCallbackHolder.topOnGlobalCallBack = null
        ATInterstitialAutoAd.noFill.clear()
    }

    /**
     * Builds an online config with one AdConfigInfo per ad type, grouping the pairs so that two
     * placements of one type share an entry. Each AdOption carries the audit flag and the pair's
     * name. Example: INTERSTITIAL to k and REWARD to reward_ad_unlock_resoure give two entries of
     * one option each.
     */
    private fun config(vararg ops: Pair<AdType, String>, audit: Boolean = true) {
        AuditChecker.adOptionInfo = AdOptionInfo("ONLINE", true, true, null,
            ops.groupBy { it.first }.map { (type, named) -> AdConfigInfo(adType = type, adLocationCode = "id", adOpList = named.map { AdOption(audit, true, false, 3, it.second) }.toMutableList()) })
    }

    /**
     * With no config nothing may show. With a SPLASH_1 entry named splash_ad and audit false, it
     * may show, but only for SPLASH_1. Once a user is marked as auditor, the same entry is
     * refused.
     */
    @Test fun auditChecker() {
        AuditChecker.adOptionInfo = null
        assertFalse(AuditChecker.canShowAd(AdType.SPLASH_1, "splash_ad"))
        config(AdType.SPLASH_1 to "splash_ad", audit = false)
        assertTrue(AuditChecker.canShowAd(AdType.SPLASH_1, "splash_ad"))
        assertFalse(AuditChecker.canShowAd(AdType.SPLASH_2, "splash_ad"))
        assertTrue(AuditChecker.isAppOnline())
        AuditChecker.markAsAuditor("x")
        assertTrue(AuditChecker.isAuditing())
        assertFalse(AuditChecker.canShowAd(AdType.SPLASH_1, "splash_ad"))
    }

    @Test fun interstitialAndReward() {
        events.clear()
        GlobalCallbackHolder.topOnGlobalCallBack = Recorder()
        config(AdType.INTERSTITIAL to "k", AdType.REWARD to "reward_ad_unlock_resoure")
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The manager gets its before and dismiss actions here and its success and fallback
        // actions in showInterstitial.
        InterstitialAdManager(act, "i1", "k", { events += "before" }, { events += "dismiss" })
            .showInterstitial({ events += "success" }, { events += "fallback" })
        idle()
        // Expected order: the before and dismiss actions run first, then the ad shows, the success
        // action runs, and only then does the global close event arrive.
        assertEquals(listOf("before", "dismiss", "g.show INTERSTITIAL i1", "success", "g.close INTERSTITIAL"), shown())
        events.clear()
        // A second manager on the same placement must still reach its success action, so the first
        // show does not leave the placement unusable.
        InterstitialAdManager(act, "i1", "k", { events += "before" }, { events += "dismiss" })
            .showInterstitial({ events += "success2" }, { events += "fallback" })
        idle()
        assertTrue("the placement loaded again after the first show", events.contains("success2"))
        events.clear()
        RewardAdManager(act, "r1", { events += "loading" }, { events += "unloading" })
            .showReward({ events += "unlock $it" }, { events += "closed" })
        idle()
        // Only the first seven events are pinned. The reward is granted after the video ends and
        // before unlock, which therefore receives true, and the global close comes last.
        assertEquals(listOf("loading", "unloading", "g.videoStart REWARD", "g.videoEnd REWARD true", "g.reward", "unlock true", "g.close REWARD"), shown().take(7))
    }

    /**
     * With the placement in the no-fill set and a null fallback, only the success action follows
     * before and dismiss. No Recorder is installed, so no global events appear.
     */
    @Test fun anInterstitialWithoutFallbackRunsItsActionWhenNoAdLoads() {
        events.clear()
        config(AdType.INTERSTITIAL to "k")
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Placements named in noFill fail to load; reset() empties the set after the test.
        ATInterstitialAutoAd.noFill += "i14"
        InterstitialAdManager(act, "i14", "k", { events += "before" }, { events += "dismiss" })
            .showInterstitial({ events += "success" }, null)
        idle()
        assertEquals(listOf("before", "dismiss", "success"), events)
    }

    /**
     * Loading a second placement on the same helper after the first has shown must show it too,
     * each global show event naming its own placement.
     */
    @Test fun aSecondInterstitialPlacementShowsItselfOnceLoaded() {
        events.clear()
        GlobalCallbackHolder.topOnGlobalCallBack = Recorder()
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = InterstitialAdHelper(act, act, null)
        helper.loadInterstitial("i8a", null, null)
        idle()
        helper.loadInterstitial("i8b", null, null)
        idle()
        assertEquals(listOf("g.show INTERSTITIAL i8a", "g.show INTERSTITIAL i8b"), events.filter { it.startsWith("g.show") })
    }

    /**
     * Each loaded placement reports its reward to the helper's listener with its own placement id.
     */
    @Test fun aSecondRewardPlacementPlaysItselfAndTellsItsOwnListener() {
        events.clear()
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rewarded = mutableListOf<String?>()
        val helper = RewardAdHelper(act, act, object : RewardAdListener {
            override fun onReward(adInfo: ATAdInfo?) { rewarded += adInfo?.placementId }
            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {}
        })
        fun listener(name: String) = object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String?) { events += "$name loaded $placementId" }
            override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) { events += "$name failed $placementId" }
        }
        helper.loadRewardVideo("r9a", listener("first"))
        idle()
        helper.loadRewardVideo("r9b", listener("second"))
        idle()
        assertEquals(listOf("r9a", "r9b"), rewarded)
        // The second load's own auto-load listener must hear that r9b loaded.
        assertTrue(events.contains("second loaded r9b"))
    }

    /**
     * Loading a native ad into a fresh view must add exactly one child to it and emit a global
     * load event and then a show event for n1.
     */
    @Test fun native() {
        events.clear()
        GlobalCallbackHolder.topOnGlobalCallBack = Recorder()
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ATNativeAdView(act)
        NativeAdHelper(act, act).loadNativeAd("n1", view, 300)
        idle()
        assertEquals(1, view.childCount)
        assertEquals(listOf("g.load NATIVE", "g.show NATIVE n1"), events)
    }

    /**
     * Launching the splash activity loads and shows sp1. The activity's onAdShown runs before the
     * global show, and the splash finishes before the global close. The ad ends up as the single
     * child of splashAdContainer, and the activity is finishing.
     */
    @Test fun splash() {
        events.clear()
        GlobalCallbackHolder.topOnGlobalCallBack = Recorder()
        val controller = Robolectric.buildActivity(TestSplash::class.java).setup()
        val container = controller.get().findViewById<ViewGroup>(R.id.splashAdContainer)
        // The ad callbacks are posted, so events stay empty until the looper runs.
        idle()
        assertEquals(listOf("g.load SPLASH_1", "shown sp1", "g.show SPLASH_1 sp1", "finished", "g.close SPLASH_1"), events)
        assertEquals(1, container!!.childCount)
        assertTrue(controller.get().isFinishing)
    }

    /**
     * Excluding TestSplash from AutoSize adaptation must be recorded. After global density
     * conversion, widthPixels divided by density must come to 360 dp.
     */
    @Test fun autoSize() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(TestSplash::class.java)
        assertTrue(AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(TestSplash::class.java))
        AutoSize.autoConvertDensityOfGlobal(act)
        val metrics = act.resources.displayMetrics
        assertEquals(360f, metrics.widthPixels / metrics.density, 0.01f)
    }
}

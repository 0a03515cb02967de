/*
 * Runs AdOptionLoader against a local test server, the same way the app's SDK start-up runs it. It
 * checks that AuditChecker ends online with SPLASH_1 allowed and that the placement ids are filled
 * from the server's config. tearDown clears the config, stops Koin and stops the server, since all
 * three outlive the test.
 */
package app

import ads.AuditChecker
import app.net.ServerSettings
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import placement.AdPlacementIds
import server.StandInServer

/** The app's ad/app config, loaded from the stand-in server the way initSdks loads it. */
@RunWith(RobolectricTestRunner::class)
class AdOptionLoaderTest {
    private val server = StandInServer().start()

    @After
    fun tearDown() {
        AuditChecker.adOptionInfo = null
        stopKoin()
        server.stop()
    }

    @Test
    fun theConfigFillsTheSwitchesAndThePlacementIds() = runBlocking {
        // Points the network layer at the test server before the loader builds its requests.
        ServerSettings.host = server.host
        // The loader is a callable invoked with the runBlocking scope, so its suspend work
        // completes before the asserts.
        AdOptionLoader(RuntimeEnvironment.getApplication() as AhzxApplication, "")(this)
        assertTrue(AuditChecker.isAppOnline())
        assertTrue(AuditChecker.canShowAd(AdType.SPLASH_1, "splash_ad"))
        assertEquals("b_splash_1", AdPlacementIds.splash1Id)
        assertEquals("b_interstitial", AdPlacementIds.interstitialId)
    }
}

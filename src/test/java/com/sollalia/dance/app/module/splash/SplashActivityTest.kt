/*
 * Robolectric tests of the splash screen up to the signature check. On a first start the privacy
 * dialog shows and nothing is stored; agreeing stores the flag in shared preferences and leads to
 * the signature error dialog. With the flag already stored, launch stops at the check: no ad
 * options are loaded, no activity is started, and the splash stays open.
 */
package com.sollalia.dance.app.module.splash

import android.content.Context
import android.os.Looper
import ads.AuditChecker
import org.robolectric.RuntimeEnvironment
import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences file is named after the package; the agreement flag is read from and written
     * to this file.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        // Only Koin needs stopping here, since these tests start no server.
        stopKoin()
    }

    /**
     * Idling the main looper runs work posted during setup, such as showing the dialogs.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The cast fails if the only CommonBindDialog is not the response-exception dialog.
     */
    private fun signatureDialogTitle(activity: SplashActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
            .let { (it.binding as AhzxDialogResponseExceptionBinding).title.text.toString() }

    @Test
    fun firstStartShowsThePrivacyAgreement() {
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<android.view.View>(R.id.tv_agree).isShown)
        assertFalse(prefs.getBoolean("sp_is_agreement", false))
    }

    @Test
    fun agreeingStoresItAndGoesOnToTheSignatureCheck() {
        val activity = launch()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_agree).performClick()
        // The looper is idled so the work posted by the tap runs and the signature dialog is
        // shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("sp_is_agreement", false))
        assertEquals("签名错误", signatureDialogTitle(activity))
    }

    @Test
    fun theSignatureCheckRefusesThisBuildAndStopsTheSdkStart() {
        // commit writes synchronously, so SplashActivity reads the flag when it is created.
        prefs.edit().putBoolean("sp_is_agreement", true).commit()
        val activity = launch()
        assertNull(AuditChecker.adOptionInfo)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}

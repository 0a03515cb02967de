/*
 * After waiting timeMillis, sets canShowBgSplashAd on the Koin-injected application, which must be
 * an AhzxApplication for the cast to succeed.
 */
package app

import android.app.Application
import app.koin.inject.KoinInjection
import kotlinx.coroutines.delay
import logging.Logger

/**
 * 后台广告恢复任务
 */
class SplashAdResumeTask(
    private val timeMillis: Long
) {
    suspend fun run() {
        delay(timeMillis)
        Logger.info("resumeBgSplashAd")
        val application = KoinInjection.inject(Application::class.java).value
        (application as AhzxApplication).canShowBgSplashAd = true
    }
}

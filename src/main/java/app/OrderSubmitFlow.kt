/*
 * After a 500 ms pause this reports the first payment and refreshes user info, then calls back
 * with success; any exception calls back with failure code 10000.
 */
package app

import kotlinx.coroutines.delay
import logging.Logger

class OrderSubmitFlow(
        private val price: Double,
        private val app: AhzxApplication,
        private val callback: (Boolean, Int?, String?) -> Unit
    ) {

        suspend fun run() {
            try {
                delay(500)
                AppLaunchManager.uploadFirstPay()
                AppLaunchManager.queryUserInfo(app)

                callback(true, null, null)

            } catch (e: Exception) {
                Logger.error("order fail: ${e.message}")
                callback(false, 10000, null)
            }
        }
    }

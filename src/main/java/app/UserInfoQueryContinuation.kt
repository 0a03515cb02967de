/*
 * Queries user info only when a saved login response exists. Returns Unit when the query runs or
 * is skipped, and null if reading or querying throws.
 */
package app

import kotlinx.coroutines.CoroutineScope
import logging.Logger

class UserInfoQueryContinuation(private val app: AhzxApplication) : suspend (CoroutineScope) -> Unit? {

  override suspend fun invoke(scope: CoroutineScope): Unit? {
    return try {
      if (AppLaunchManager.readLoginResp(app) != null) {
        AppLaunchManager.queryUserInfo(app)
      }
      Unit
    } catch (t: Throwable) {
      Logger.debug("AhzxApplication queryUserInfo error: ${t.message}")
      null
    }
  }
}

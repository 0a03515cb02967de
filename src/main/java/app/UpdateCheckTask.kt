/*
 * Shows an UpdateDialog when the cached update info says the app is not on the last version and a
 * download URL is present; run returns false in every case.
 */
package app

import android.app.Activity
import app.update.UpdateDialog

/**
 * 版本更新检查任务
 */
class UpdateCheckTask(
    private val app: AhzxApplication,
    private val activity: Activity
) {
    suspend fun run(): Boolean {
        val versionCode = app.versionCode
        val lastVersion = AppLaunchManager.updateInfo?.lastVersion
        // Comparing with false rules out both true and null, so a missing updateInfo shows
        // nothing.
        if (lastVersion == false) {
            if (AppLaunchManager.updateInfo?.downloadUrl?.isNotEmpty() == true) {
                val forceUpdate = AppLaunchManager.updateInfo?.force == true
                val description = AppLaunchManager.updateInfo?.updateLog ?: "修复Bug，优化性能"
                val downloadUrl = AppLaunchManager.updateInfo!!.downloadUrl
                // The dialog gets the current versionCode plus one, and falls back to a default
                // log text when updateLog is null.
                val updateDialog =
                    UpdateDialog(
                        activity,
                        description,
                        versionCode + 1,
                        forceUpdate,
                        downloadUrl
                    )
                updateDialog.show()
            }
        }
        return false
    }
}

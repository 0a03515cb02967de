/*
 * Starts an activity for a result from the given activity under requestCode.
 */
package app.permission

import android.app.Activity
import android.content.Intent

object PermissionActivityLauncher {
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}

/*
 * Checks granted permissions and builds the intent for the app's details page in system settings.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * True only if every listed permission is granted. An empty list gives true, since all() holds
     * when there is nothing to check.
     */
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The app's settings page, where refused [permissions] can be given by hand. */
    fun getSettingsIntent(context: Context, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}

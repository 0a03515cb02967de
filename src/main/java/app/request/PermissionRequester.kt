/*
 * Shows a note explaining the request, then asks for the permissions through the activity's result
 * registry and reports the outcome to a PermissionRequestCallback built from the two actions.
 */
package app.request

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import app.permission.CommonDialogConfigurer
import app.permission.PermissionDialogHolder
import app.permission.PermissionListener
import app.permission.PermissionRequestCallback
import com.galtalin.permission.CommonDialog

object PermissionRequester {

    /** Asks for [permissions] under a note saying why: [onGranted] runs when all are given, [onDenied] when one is refused. */
    fun request(activity: FragmentActivity, permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        // Kept in PermissionDialogHolder while the system request is open.
        PermissionDialogHolder.dialog = CommonDialog().apply(CommonDialogConfigurer(activity)).also { it.showSafely(activity) }
        val listener: PermissionListener = PermissionRequestCallback(onDenied, activity, onGranted)
        // lateinit lets the result lambda refer to the launcher that it is itself registered with.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("permission_request", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val denied = result.filterValues { !it }.keys.toList()
            // allGranted is always true on this path, since nothing was refused.
            if (denied.isEmpty()) listener.onGranted(permissions, true)
            else listener.onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(permissions.toTypedArray())
    }
}

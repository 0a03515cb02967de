/*
 * Handles the result of a permission request. Both outcomes first dismiss the shared dialog in
 * PermissionDialogHolder and clear it. A full grant runs fallbackAction. A partial grant or an
 * ordinary denial runs the optional deniedAction and shows a toast.
 */
package app.permission

import androidx.fragment.app.FragmentActivity
import toast.ToastUtils

class PermissionRequestCallback(
    private val deniedAction: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val fallbackAction: () -> Unit,
) : PermissionListener {
    private val message = "拒绝权限后，如需使用需要再次申请"
    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        PermissionDialogHolder.dialog?.dismiss()
        // Clearing the holder means a later callback's dismiss call finds nothing to close.
        PermissionDialogHolder.dialog = null
        // A permanent denial skips deniedAction and opens the settings intent for the denied
        // permissions, with request code 1025.
        if (neverAskAgain) {
            ToastUtils.show(activity, "被永久拒绝授权，请手动授予权限")
            PermissionActivityLauncher.startActivityForResult(
                activity,
                PermissionUtils.getSettingsIntent(activity, permissions),
                1025
            )
        } else {
            deniedAction?.invoke()
            ToastUtils.show(activity, message)
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        PermissionDialogHolder.dialog?.dismiss()
        PermissionDialogHolder.dialog = null
        if (!allGranted) {
            deniedAction?.invoke()
            ToastUtils.show(activity, message)
        } else fallbackAction.invoke()
    }
}

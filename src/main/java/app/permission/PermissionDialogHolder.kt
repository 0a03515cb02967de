package app.permission

import com.galtalin.permission.CommonDialog

/** The note shown above the system's permission request while it is open. */
object PermissionDialogHolder {
    /**
     * A new request replaces the previous reference.
     */
    var dialog: CommonDialog? = null
}

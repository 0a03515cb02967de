package app.permission

interface PermissionListener {
    /** [allGranted]: every permission asked for was given. */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /** [neverAskAgain]: a refused permission can no longer be asked for. */
    fun onDenied(permissions: List<String>, neverAskAgain: Boolean)
}

/*
 * Common request fields identifying the device, app, channel and version; appSystem defaults to
 * ANDROID.
 */
package com.galtalin.lib.data.bean

data class BaseReq(
    var deviceId: String? = null,
    var appKey: String? = null,
    var appSystem: String? = "ANDROID",
    var channel: String? = null,
    var versionCode: Int? = null,
    var isSimulator: Boolean = false
)

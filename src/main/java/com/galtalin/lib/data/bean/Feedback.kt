/*
 * Holds one feedback submission; every field but phone must be supplied.
 */
package com.galtalin.lib.data.bean

data class Feedback(
    var appId: String,
    var channel: String,
    var content: String,
    var deviceNumber: String,
    var mjVersion: Int,
    var phone: String? = null
)

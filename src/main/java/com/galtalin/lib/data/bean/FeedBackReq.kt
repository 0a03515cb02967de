/*
 * Carries user feedback with contacts, content and type, plus app and device identifiers, each
 * defaulting to null.
 */
package com.galtalin.lib.data.bean

data class FeedBackReq(
	var versionCode: Int? = null,
	var channel: String? = null,
	var appKey: String? = null,
	var appSystem: String? = null,
	var deviceId: String? = null,
	var contacts: String? = null,
	var content: String? = null,
	var type: String? = null
)

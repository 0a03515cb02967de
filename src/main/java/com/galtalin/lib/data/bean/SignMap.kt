/*
 * Holds signed fields; `package` needs backticks because it is a Kotlin keyword.
 */
package com.galtalin.lib.data.bean

data class SignMap(
	val appid: String,
	val nonceStr: String,
	val `package`: String,
	val partnerid: String,
	val prepayid: String,
	val sign: String,
	val timeStamp: String
)

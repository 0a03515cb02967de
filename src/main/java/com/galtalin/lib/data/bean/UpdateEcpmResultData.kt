/*
 * Holds a response code, a message and a Boolean result that defaults to false.
 */
package com.galtalin.lib.data.bean

data class UpdateEcpmResultData(
    var code: Int? = null,
    var msg: String? = null,
    var data: Boolean? = false
)

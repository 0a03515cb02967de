/*
 * Holds a network response's code, message and optional payload, which defaults to null.
 */
package com.galtalin.lib.net

data class AhzxCommonResponse(val code: Int?,val msg:String?,val data:Any? = null)

/*
 * Holds one ad option's status flags and values as a Parcelable.
 */
package com.galtalin.lib.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Status flags default to false yet remain nullable.
 */
@Parcelize
data class AdOption(
        var auditStatus: Boolean? = false, //审核状态
        var onlineStatus: Boolean? = false, //上线状态
        var memberStatus: Boolean? = false, //会员状态
        var numValue: Int? = null, //数值
        var operation: String? = null, //操作
        var content: String? = null, //内容值
): Parcelable

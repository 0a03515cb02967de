/*
 * Holds a video type's id, name, background colour string and selection flag, unselected by
 * default.
 */
package com.sollalia.dance.app.data.bean

data class VideoTypeBean(
    // 视频类型ID
    var id: Int? = null,
    // 视频类型名称
    var name: String? = null,
    // 类型对应的背景色
    var bgColor: String? = null,
    // 类型是否选中
    var selected: Boolean? = false
)

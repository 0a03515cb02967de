/*
 * Video category with id, name, background colour and location, all nullable and null by default.
 */
package com.sollalia.dance.app.data.bean

data class VideoCategoryModel(
    var id: Int? = null,
    var categoryName: String? = null,
    // 背景色
    var bgColor: String? = null,
    // 0 首页，1 视频页
    var location: Int? = null
)

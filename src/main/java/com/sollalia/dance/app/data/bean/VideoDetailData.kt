package com.sollalia.dance.app.data.bean

/**
 * collectStatus defaults to false, read as not collected; every other field defaults to null.
 */
data class VideoDetailData(
    // url前缀
    var urlPrefix: String? = null,
    var iv: String? = null,
    // 推荐视频列表
    var recommend: MutableList<VideoBean>? = null,
    // 本视频内容
    var content: VideoBean? = null,
    // 是否收藏 true 已收藏, false 未收藏
    var collectStatus: Boolean? = false,
)

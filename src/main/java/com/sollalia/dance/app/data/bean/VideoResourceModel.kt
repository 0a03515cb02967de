package com.sollalia.dance.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoResourceModel(
    // 视频ID
    var id: Int? = null,
    // 视频类型
    var categoryId: Int? = null,
    // 系列类型
    var assetCateoryId: Int? = null,
    // 系列名称
    var assetCateoryName: String? = null,
    // 是否删除
    var deleted: Boolean? = false,
    // 添加时间
    var addTime: Int? = null,
    // 最后更新时间
    var lastTime: Int? = null,
    // 视频列表
    var asset: MutableList<VideoModel>? = null,
    // 视频标签
    var labels: MutableList<String>? = null,
    // 视频是否被收藏 true 已收藏 false 未收藏
    var favorite: Boolean? = false,
) : Parcelable

/*
 * Request for a category listing: appKey is required, while type, categoryId, page index and page
 * size default to null when not given.
 */
package com.sollalia.dance.app.data.bean

data class CategoryReq(
    var appKey: String,
    // 分类位置（0 首页，1 视频页）
    var type: Int? = null,
    var categoryId: Int? = null,
    var pageIndex: Int? = null,
    var pageSize: Int? = null
)

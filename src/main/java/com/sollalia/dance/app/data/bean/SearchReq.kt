/*
 * Search request carrying the app key and a nullable title keyword.
 */
package com.sollalia.dance.app.data.bean

data class SearchReq(
    var appKey: String,
    // 标题关键字
    var keyword: String?
)

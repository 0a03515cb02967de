/*
 * Holds the list of VideoResourceModel items returned in a response.
 */
package com.sollalia.dance.app.data.bean

data class ResoureListResult(
    var items: List<VideoResourceModel>
)

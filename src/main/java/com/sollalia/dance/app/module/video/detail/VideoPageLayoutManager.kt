/*
 * Vertical list layout that keeps scrolling locked until the activity reports isInitialized.
 */
package com.sollalia.dance.app.module.video.detail

import androidx.recyclerview.widget.LinearLayoutManager

class VideoPageLayoutManager(val activity: VideoPageDetailActivity) : LinearLayoutManager(activity) {

    override fun canScrollVertically() = activity.isInitialized
}

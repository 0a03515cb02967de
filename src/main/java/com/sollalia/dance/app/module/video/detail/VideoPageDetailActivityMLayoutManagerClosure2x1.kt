package com.sollalia.dance.app.module.video.detail

import androidx.recyclerview.widget.LinearLayoutManager

class VideoPageDetailActivityMLayoutManagerClosure2x1(val activity: VideoPageDetailActivity) : LinearLayoutManager(activity) {

    override fun canScrollVertically() = activity.isInitialized
}

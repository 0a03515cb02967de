/*
 * A CommonAdapter of VideoModel items built with a SimpleItemCallback and two zero arguments,
 * giving every view type the grid video item layout.
 */
package com.sollalia.dance.app.module.video

import com.galtalin.base.arch.list.SimpleItemCallback
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel

class VideoListAdapter protected constructor() : CommonAdapter<VideoModel>(SimpleItemCallback(), 0, 0) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_video_video_gridview
    }
}

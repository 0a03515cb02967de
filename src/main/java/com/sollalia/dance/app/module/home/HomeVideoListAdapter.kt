/*
 * Binds VideoModel items to the home list row layout and, through its own click listener, opens
 * the video detail screen with the tapped item.
 */
package com.sollalia.dance.app.module.home

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.list.SimpleItemCallback
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import app.list.click.ItemClickCallback

class HomeVideoListAdapter: CommonAdapter<VideoModel>(
    SimpleItemCallback(),
    20,
    12,
    clickListener = VideoClickListener()
) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_home_video_listview
    }

    class VideoClickListener : ItemClickCallback<VideoModel> {
        /**
         * Starts the activity from the clicked view's context, so no fragment reference is needed.
         * The parcel key matches the one in HomeFragment.onItemClick.
         */
        override fun onItemClick(view: View, t: VideoModel, position: Int) {
            val bundle = Bundle()
            bundle.putParcelable("intent_video_model", t)
            VideoDetailActivity.LAUNCHER.start(view.context, bundle)
        }
    }

}

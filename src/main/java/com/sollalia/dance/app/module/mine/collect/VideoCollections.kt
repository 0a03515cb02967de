package com.sollalia.dance.app.module.mine.collect

import android.content.Context
import com.google.gson.Gson
import com.sollalia.dance.app.data.bean.VideoModel

/** The videos the user collected, kept on the device, the latest first. */
object VideoCollections {
    /**
     * The whole list is stored as one JSON array under this key, in preferences named after the
     * package.
     */
    private const val KEY = "sp_collect_videos"

    /**
     * Nothing stored gives an empty list.
     */
    fun list(context: Context): List<VideoModel> =
        prefs(context).getString(KEY, null)?.let { Gson().fromJson(it, Array<VideoModel>::class.java).toList() }.orEmpty()

    /** Collects the video, or uncollects it when it is collected; its status and count follow. */
    fun toggle(context: Context, video: VideoModel) {
        // A null status counts as not collected and a null count as 0, so collecting a video with
        // a null count gives 1.
        val collect = video.collectStatus != true
        video.collectStatus = collect
        video.collectCount = (video.collectCount ?: 0) + if (collect) 1 else -1
        // Dropping the id first keeps one entry per video, and a newly collected video goes to the
        // front. apply() writes asynchronously.
        val others = list(context).filter { it.id != video.id }
        prefs(context).edit().putString(KEY, Gson().toJson(if (collect) listOf(video) + others else others)).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}

/*
 * Runs the same comment-rating gate as CommentGateCoroutine, but for VideoPageDetailActivity: on
 * success it stores the preference flag and downloads the given video's url, and on an error it
 * shows a toast.
 */
package com.sollalia.dance.app.module.video.detail

import ads.RatingHelper
import android.content.Context
import android.widget.Toast
import com.sollalia.dance.app.data.bean.VideoModel
import kotlinx.coroutines.CoroutineScope

fun VideoPageUnlockCoroutine(activity: VideoPageDetailActivity, videoBean: VideoModel): suspend CoroutineScope.() -> Unit = {
    RatingHelper.rateWithRandomComment(activity, activity) { success: Boolean, error: String? ->
        if (success) {
            val sp = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            sp.edit().putBoolean("sp_favorable_comment_status", true).apply()
            // A null url skips the download, although the flag is already saved.
            videoBean.url?.let { activity.downloadVideo(it) }
        } else if (error != null) {
            Toast.makeText(activity, "只有好评才可以免费使用一次哟！", Toast.LENGTH_LONG).show()
        }
    }
}

/*
 * Handles the rating flow's result: success records the favorable-comment flag and starts the
 * download, and failure may show a toast.
 */
package com.sollalia.dance.app.module.video.detail

import android.content.Context
import android.widget.Toast

internal class FavorableCommentCallback(private val activity: VideoDetailActivity) : (Boolean, String?) -> Unit {
    override fun invoke(successed: Boolean, errorMessage: String?) {
        if(successed){
            val sp = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            // The flag lives in the preferences file named after the package; apply writes
            // asynchronously, so it is visible in memory at once but may not be on disk yet.
            sp.edit().putBoolean("sp_favorable_comment_status",true).apply()
            activity.downloadVideo()
        }else{
            // A failure with a null error message shows nothing.
            if(errorMessage != null) Toast.makeText(activity,"只有好评才可以免费使用一次哟！", Toast.LENGTH_LONG).show()
        }
    }
}

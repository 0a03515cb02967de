/*
 * Runs the rating flow through RatingHelper.rateWithRandomComment and records the outcome. A true
 * result stores sp_favorable_comment_status = true in the package-named preferences, and
 * FavorableCommentClickListener reads that flag to stop offering the comment dialog again.
 */
package video.detail.actions

import android.content.Context
import android.widget.Toast
import ads.RatingHelper
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

class FavorableCommentGate(
    private val activity: VideoPageDetailActivity
) {
    suspend fun execute() {
        RatingHelper.rateWithRandomComment(
            activity,
            activity
        ) { result, star ->
            if (result) {
                val sp = activity.getSharedPreferences(
                    activity.packageName,
                    Context.MODE_PRIVATE
                )
                // apply() commits asynchronously, so the flag is visible in memory right away even
                // before it is written to disk.
                sp.edit().putBoolean(
                    "sp_favorable_comment_status",
                    true
                ).apply()
            } else {
                // A false result with a null star shows nothing. Only a false result with a
                // non-null star toasts that a free use is granted only for a favorable rating.
                if (star != null) {
                    Toast.makeText(
                        activity,
                        "只有好评才可以免费使用一次哟！",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}

/*
 * Handles a click that first dismisses the current dialog. It then shows the favorable-comment
 * dialog only if AuditChecker.canComment() allows it and no favorable comment has been recorded
 * yet. Submitting that dialog launches the unlock coroutine for the video. The recorded state is a
 * boolean in the activity's private SharedPreferences file named after the package, and
 * FavorableCommentGate sets it to true.
 */
package video.detail.actions

import android.app.Dialog
import android.content.Context
import android.view.View
import ads.AuditChecker
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import dialog.FavorableCommentConfigurer
import dialog.DialogHelper

class FavorableCommentClickListener(
    private val dialog: Dialog?,
    private val activity: VideoPageDetailActivity,
    private val bind: CommonBindDialog<*>,
    private val videoBean: VideoModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is dismissed before the check, so it closes even when nothing new is shown. A
        // null dialog is skipped.
        dialog?.dismiss()
        val sp = activity.getSharedPreferences(
            activity.packageName,
            Context.MODE_PRIVATE
        )
        // A missing key reads as false, so a fresh install counts as not yet commented and gets
        // the dialog if canComment() is true.
        val isFavorableComment = sp.getBoolean(
            "sp_favorable_comment_status", false
        )
        if (AuditChecker.canComment() && !isFavorableComment) {
            DialogHelper
                .bindDialog(
                    FavorableCommentConfigurer(
                        FavorableCommentCallbackImpl(bind, activity, videoBean),
                        activity
                    )
                )
                .showSafely(activity)
        }
    }

}

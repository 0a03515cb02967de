/*
 * Closes the custom dialog, then offers the favorable-comment dialog when commenting is allowed
 * and the stored sp_favorable_comment_status flag is false. Otherwise it shows an interstitial
 * with a no-op follow-up.
 */
package video.detail.actions

import android.app.Dialog
import android.content.Context
import android.view.View
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.module.video.detail.NoOpLambda
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import ads.AuditChecker
import dialog.FavorableCommentConfigurer
import dialog.DialogHelper
import videodetail.dialog.VideoDetailLaunchAction

internal class FavorableCommentBindDialogClickListener(
    private val customDialog: Dialog?,
    private val activity: VideoDetailActivity,
    private val commonBindDialog: CommonBindDialog<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        customDialog?.dismiss()
        // The preferences file is named after the package, and a missing key reads as false, so a
        // first-time user sees the comment dialog when commenting is allowed.
        val sp = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        val status = sp.getBoolean("sp_favorable_comment_status", false)
        if (AuditChecker.canComment() && !status) {
            DialogHelper.bindDialog(FavorableCommentConfigurer(VideoDetailLaunchAction(commonBindDialog, activity), activity)).showSafely(activity)
        } else {
            activity.showInterstitialThen(NoOpLambda)
        }
    }
}

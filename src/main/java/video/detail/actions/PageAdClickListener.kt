/*
 * For the paged detail activity, closes the custom dialog, then shows the favorable-comment dialog
 * when commenting is allowed and the stored flag is false. Otherwise it shows an interstitial ad
 * only if the ad check passes.
 */
package video.detail.actions

import android.app.Dialog
import android.content.Context
import android.view.View
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import ads.AuditChecker
import dialog.FavorableCommentConfigurer
import dialog.DialogHelper
import videodetail.dialog.VideoPageDetailDialogAction

internal class PageAdClickListener(
    private val customDialog: Dialog?,
    private val activity: VideoPageDetailActivity,
    private val commonBindDialog: CommonBindDialog<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        customDialog?.dismiss()
        val sp = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        val status = sp.getBoolean("sp_favorable_comment_status", false)
        if (AuditChecker.canComment() && !status) {
            DialogHelper.bindDialog(
                FavorableCommentConfigurer(
                    VideoPageDetailDialogAction(commonBindDialog, activity),
                    activity,
                ),
            ).showSafely(activity)
        } else {
            // The check and the show use the same placement key; if the check fails, the click
            // only closes the dialog.
            if (AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inter_ad_vvideo_detail")) {
                activity.showInterstitialAd(activity, "inter_ad_vvideo_detail", EmptyCallback)
            }
        }
    }
}

/*
 * Returns a binder that sets up the open-VIP dialog's views: it may hide the watch-ad option, then
 * wires the close, open-VIP and watch-ad clicks to listeners that receive the dialog and the
 * activity.
 */
package com.sollalia.dance.app.module.video.detail

import video.detail.actions.DismissAndOpenClickListener
import video.detail.actions.FavorableCommentOnlyClickListener
import video.detail.actions.OpenAndDismissClickListener
import ads.AuditChecker
import android.app.Dialog
import android.view.View
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.databinding.DialogOpenVipBinding

fun OpenVipDialogBinder(activity: VideoDetailActivity, bindDialog: CommonBindDialog<DialogOpenVipBinding>) = object : (DialogOpenVipBinding, Dialog?) -> Unit {
    override fun invoke(dialogOpenVipBinding: DialogOpenVipBinding, dialog: Dialog?) {
        // Hide the ad option when ads are switched off
        if (AuditChecker.isAppOnline()) {
            // Only an explicit false hides the option; a null adOptionInfo or isShowAd keeps it
            // visible, as does an app that is not online.
            if (AuditChecker.adOptionInfo?.isShowAd == false) {
                dialogOpenVipBinding.layoutLookAdvideo.visibility = View.GONE
            }
        }

        // Only the close icon also gets the CommonBindDialog wrapper.
        dialogOpenVipBinding.ivDialogClose.setOnClickListener(FavorableCommentOnlyClickListener(dialog, activity, bindDialog))
        dialogOpenVipBinding.btnOpenVip.setOnClickListener(OpenAndDismissClickListener(activity, dialog))
        dialogOpenVipBinding.layoutLookAdvideo.setOnClickListener(DismissAndOpenClickListener(dialog, activity))
    }
}

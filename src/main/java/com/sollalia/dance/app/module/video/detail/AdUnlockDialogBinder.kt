/*
 * Wires the ad-unlock dialog's two clickable views to listeners. Each listener gets the same
 * dialog, activity, bound dialog wrapper and video model, so either tap can act on the whole
 * unlock flow.
 */
package com.sollalia.dance.app.module.video.detail

import android.app.Dialog
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.DialogAdVideoUnlockBinding
import video.detail.actions.FavorableCommentClickListener
import video.detail.actions.OpenVipClickListener

class AdUnlockDialogBinder(
    private val activity: VideoPageDetailActivity,
    private val bindDialog: CommonBindDialog<DialogAdVideoUnlockBinding>,
    private val videoBean: VideoModel
) : (DialogAdVideoUnlockBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogAdVideoUnlockBinding, dialog: Dialog?) {
        // Taps on the close icon go to FavorableCommentClickListener, not to a direct dismiss
        // call.
        binding.ivDialogClose.setOnClickListener(FavorableCommentClickListener(dialog, activity, bindDialog, videoBean))
        // Taps on layoutLookAdvideo go to OpenVipClickListener.
        binding.layoutLookAdvideo.setOnClickListener(OpenVipClickListener(dialog, activity, bindDialog, videoBean))
    }
}

/*
 * Returns a binder for the ad-unlock dialog that wires only two controls, the close icon and the
 * watch-ad area, and passes each listener the dialog, the activity and the CommonBindDialog
 * wrapper.
 */
package com.sollalia.dance.app.module.video.detail

import video.detail.actions.AdDownloadClickListener
import video.detail.actions.FavorableCommentBindDialogClickListener
import android.app.Dialog
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.databinding.DialogAdVideoUnlockBinding

fun UnlockDialogBinder(activity: VideoDetailActivity, bindDialog: CommonBindDialog<DialogAdVideoUnlockBinding>) = object : (DialogAdVideoUnlockBinding, Dialog?) -> Unit {
    override fun invoke(dialogAdVideoUnlockBinding: DialogAdVideoUnlockBinding, dialog: Dialog?) {
        dialogAdVideoUnlockBinding.ivDialogClose.setOnClickListener(FavorableCommentBindDialogClickListener(dialog, activity, bindDialog))
        // The dialog may be null; the listeners receive it as given.
        dialogAdVideoUnlockBinding.layoutLookAdvideo.setOnClickListener(AdDownloadClickListener(dialog, activity, bindDialog))
    }
}

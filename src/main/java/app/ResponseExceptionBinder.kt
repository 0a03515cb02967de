/*
 * Copies the event's msg into the response-exception dialog's message view; unlike
 * AdLoadFailBinder it leaves the title unchanged, and it ignores the dialog argument.
 */
package app

import android.app.Dialog
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import event.response.ResponseExceptionEvent

class ResponseExceptionBinder(
    private val responseExceptionEvent: ResponseExceptionEvent
) : (
    AhzxDialogResponseExceptionBinding,
    Dialog?
) -> Unit {
    override fun invoke(
        binding: AhzxDialogResponseExceptionBinding,
        dialog: Dialog?
    ) {
        binding.msg.text = responseExceptionEvent.msg
    }
}

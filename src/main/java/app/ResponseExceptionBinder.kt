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
        dl: AhzxDialogResponseExceptionBinding,
        dialog: Dialog?
    ) {
        dl.msg.text = responseExceptionEvent.msg
    }
}

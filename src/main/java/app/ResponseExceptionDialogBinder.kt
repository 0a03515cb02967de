package app

import com.galtalin.lib.R
import com.galtalin.lib.dialog.CommonBindDialog
import event.response.ResponseExceptionEvent

class ResponseExceptionDialogBinder(private val responseExceptionEvent: ResponseExceptionEvent) :
  Function1<CommonBindDialog, Unit> {

  override fun invoke(dialog: CommonBindDialog) {
    dialog.setLayoutId(R.layout.ahzx_dialog_response_exception)
    dialog.onBindingCreated = ResponseExceptionBinder(responseExceptionEvent)
  }
}

/*
 * Configures a common binding dialog with the response-exception layout. The binding step goes to
 * ResponseExceptionBinder, which receives the event captured at construction.
 */
package app

import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog
import event.response.ResponseExceptionEvent

class ResponseExceptionDialogBinder(private val responseExceptionEvent: ResponseExceptionEvent) :
  Function1<CommonBindDialog<AhzxDialogResponseExceptionBinding>, Unit> {

  override fun invoke(dialog: CommonBindDialog<AhzxDialogResponseExceptionBinding>) {
    dialog.layoutId = R.layout.ahzx_dialog_response_exception
    dialog.setOnBindingCreated(ResponseExceptionBinder(responseExceptionEvent))
  }
}

/*
 * Fills the response-exception layout with a fixed signature-error title and message; the dialog
 * argument is unused.
 */
package app

import android.app.Dialog
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding

object SignatureErrorDialogBinder : Function2<AhzxDialogResponseExceptionBinding, Dialog?, Unit> {

  override fun invoke(binding: AhzxDialogResponseExceptionBinding, dialog: Dialog?) {
    binding.title.text = "签名错误"
    binding.msg.text = "请检查签名文件是否使用正确"
  }
}

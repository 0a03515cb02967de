package listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.galtalin.lib.dialog.BaseDialog

/** Swallows the back key while the dialog is set not cancelable. */
class DialogKeyListener(private val dialog: BaseDialog) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent?) =
        keyCode == KeyEvent.KEYCODE_BACK && dialog.cancelable == false
}

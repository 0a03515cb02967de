package wechatlogin

import android.app.Dialog
import android.view.View

/** A button of the agreement sheet: closes the sheet, then runs [action]. */
class CancelClickListener(private val dialog: Dialog?, private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The sheet closes before [action] runs; with a null dialog only [action] runs.
        dialog?.dismiss()
        action()
    }
}

/**
 * Both buttons behave the same way and differ only in the action passed in.
 */
typealias AgreeClickListener = CancelClickListener

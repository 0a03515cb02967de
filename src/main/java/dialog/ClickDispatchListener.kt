/*
 * Runs one of several click actions picked by an integer code; the untyped listener and dialog are
 * cast only inside the matching branch.
 */
package dialog

import android.app.Dialog
import android.view.View

/** Shared click listener: [action] 0 picks question type 3 and closes the dialog. */
class ClickDispatchListener(
    private val listener: Any?,
    private val dialog: Any?, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A listener that is not a QuestionTypeListener throws ClassCastException here.
                val typeListener = listener as QuestionTypeDialog.QuestionTypeListener
                val typeDialog = dialog as Dialog?
                typeListener.onTypeSelected("功能使用", 3)
                typeDialog?.dismiss()
            }
        }
    }
}

package dialog

import android.app.Dialog
import android.view.View

/** Shared click listener: [action] 0 picks question type 3 and closes the dialog. */
class ClickDispatchListener(
    private val nullable: Any?,
    private val target: Any?, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val l = nullable as QuestionTypeDialog.QuestionTypeListener
                val d = target as Dialog?
                l.onTypeSelected("功能使用", 3)
                d?.dismiss()
            }
        }
    }
}

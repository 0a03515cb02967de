package dialog

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.dialog.CommonBindDialog

/** The bottom sheet where the feedback's question type is picked. */
class QuestionTypeDialog {
    interface QuestionTypeListener {
        fun onTypeSelected(type: String?, position: Int)
    }

    private var dialog: CommonBindDialog<DialogSelectQuestionTypeBinding>? = null

    fun show(activity: FragmentActivity, listener: QuestionTypeListener) {
        dialog = DialogHelper.bindDialog(QuestionTypeConfigurer(listener)).also { it.showSafely(activity) }
    }

    fun dismiss() {
        dialog?.takeIf { it.isAdded }?.dismiss()
    }
}

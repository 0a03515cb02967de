/*
 * Sets up a bottom-sheet dialog listing six question types. Each option reports its label and a
 * code from 1 to 6 to the listener, then closes the dialog.
 */
package dialog

import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.dialog.CommonBindDialog

class QuestionTypeConfigurer(
    private val selectQuesTypeListener: QuestionTypeDialog.QuestionTypeListener
) : Function1<CommonBindDialog<DialogSelectQuestionTypeBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogSelectQuestionTypeBinding>) {
        dialog.layoutId = R.layout.dialog_select_question_type
        dialog.setBottomSheetStyle()
        dialog.setWidthPercent(1.0f)
        dialog.setDimAmount(0.6f)
        dialog.setRadius(0f)
        // A null d leaves the dialog open after a selection.
        dialog.setOnBindingCreated { b: DialogSelectQuestionTypeBinding, d ->
            b.tvQues01.setOnClickListener {
                selectQuesTypeListener.onTypeSelected("账户相关", 1)
                d?.dismiss()
            }

            b.tvQues02.setOnClickListener {
                selectQuesTypeListener.onTypeSelected("VIP充值使用", 2)
                d?.dismiss()
            }

            // Option 3 goes through ClickDispatchListener with action 0. That reports code 3 and
            // dismisses, so it behaves like the inline handlers.
            b.tvQues03.setOnClickListener(ClickDispatchListener(selectQuesTypeListener, d, 0))

            b.tvQues04.setOnClickListener {
                selectQuesTypeListener.onTypeSelected("内容相关", 4)
                d?.dismiss()
            }

            b.tvQues05.setOnClickListener {
                selectQuesTypeListener.onTypeSelected("需求建议", 5)
                d?.dismiss()
            }

            b.tvQues06.setOnClickListener {
                selectQuesTypeListener.onTypeSelected("其他问题", 6)
                d?.dismiss()
            }
        }
    }
}

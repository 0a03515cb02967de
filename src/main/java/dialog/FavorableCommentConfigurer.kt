/*
 * Sets up a favorable-comment dialog when applied to it: layout, square corners and a 0.72 dim,
 * then three click handlers, each closing the dialog after its own action.
 */
package dialog

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogFavorableCommentBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.mine.feedback.FeedbackFragment

class FavorableCommentConfigurer(
    private val favorableCommentInterface: FavorableCommentInterface, private val activity: FragmentActivity
) : Function1<CommonBindDialog<DialogFavorableCommentBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogFavorableCommentBinding>) {
        dialog.layoutId = R.layout.dialog_favorable_comment
        dialog.setRadius(0f)
        dialog.setDimAmount(0.72f)

        // Handlers are attached only once the binding exists; d is the dialog handed back and may
        // be null, in which case the dialog stays open.
        dialog.setOnBindingCreated { b: DialogFavorableCommentBinding, d ->
            b.btnSubmit.setOnClickListener {
                favorableCommentInterface.submit()
                d?.dismiss()
            }
            b.tvFeedback.setOnClickListener {
                FeedbackFragment.start(activity)
                d?.dismiss()
            }
            b.ivDialogClose.setOnClickListener { d?.dismiss() }
        }
    }
}

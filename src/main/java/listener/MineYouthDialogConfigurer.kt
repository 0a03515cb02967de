package listener

import android.view.View
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.DialogYouthLayoutBinding
import com.sollalia.dance.app.module.mine.MineFragment

/** The youth-mode dialog of the mine page: its button turns youth mode on or off, closing dismisses it. */
class MineYouthDialogConfigurer(private val page: MineFragment) : (CommonBindDialog<DialogYouthLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogYouthLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_youth_layout
        dialog.setOnBindingCreated { binding, shown ->
            binding.onClickOpenYouthListener = View.OnClickListener {
                page.viewModel.oYouthFlag.value = page.viewModel.oYouthFlag.value != true
                shown?.dismiss()
            }
            binding.onClickCloseListener = View.OnClickListener { shown?.dismiss() }
        }
    }
}

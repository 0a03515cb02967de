package home

import android.view.View
import android.widget.TabHost
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.DialogYouthLayoutBinding
import com.sollalia.dance.app.module.main.MainActivity

/** The notice the main screen shows while the app is audited: the youth-mode prompt; its link leads to the mine tab's youth switch. */
class MainYouthDialogConfigurer(private val activity: MainActivity) : (CommonBindDialog<DialogYouthLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogYouthLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_youth_layout
        dialog.setOnBindingCreated { binding, shown ->
            binding.onClickOpenYouthListener = View.OnClickListener {
                activity.findViewById<TabHost>(R.id.tabhost)?.currentTab = 3
                shown?.dismiss()
            }
            binding.onClickCloseListener = View.OnClickListener { shown?.dismiss() }
        }
    }
}

package ui.adunlock

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.dance.app.module.base.MYBaseListActivity

class DismissUnlockDialogAction(
    private val activity: MYBaseListActivity<*, *, *>,
) : () -> Unit {
    override fun invoke() {
        activity.helper.dismiss()
    }
}

/*
 * Always shows the list activity helper's default loading UI on hostActivity with a fixed unlock
 * message, with no flag check.
 */
package ui.adunlock

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.dance.app.module.base.MYBaseListActivity

class ShowUnlockLoadingAction(
    private val activity: MYBaseListActivity<*, *, *>,
    private val hostActivity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        activity.helper.showDefault(hostActivity, "资源解锁中...")
    }
}

/*
 * Wraps a reward-result callback so that a false result first shows a toast, then passes the
 * result on unchanged.
 */
package ui.adunlock

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.dance.app.module.base.MYBaseListActivity
import toast.ToastUtils

class RewardWatchCallback(
    private val activity: MYBaseListActivity<*, *, *>,
    private val action: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // The toast is only a notice; action still receives false afterwards.
        if (!isSuccess) {
            ToastUtils.show(activity, "看完视频，才能获取奖励哟!~")
        }
        action.invoke(isSuccess)
    }
}

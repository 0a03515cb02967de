/*
 * Function object that, when invoked, shows a toast through ToastUtils using the detail activity
 * as context.
 */
package video.detail.actions

import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import toast.ToastUtils

// 辅助类，封装消息显示回调
class ShowMessageAction(private val activity: VideoPageDetailActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.show(activity, "")
    }
}

/*
 * Runs when a permission is refused and shows a retry toast on the video detail page.
 */
package app.videodetail

import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import toast.ToastUtils

class PermissionDeniedAction(private val activity: VideoPageDetailActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.show(activity, "操作失败，请重新尝试~")
    }
}

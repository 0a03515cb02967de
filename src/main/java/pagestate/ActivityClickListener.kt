/*
 * Click listener whose kind picks the action. Kind 0 asks the activity's view model to reload. Any
 * other kind treats the activity as a video detail screen and downloads the current video. If any
 * of that screen's permissions are missing, it hands off to the permission requester with granted
 * and denied actions instead of downloading.
 */
package pagestate

import android.view.View
import app.permission.PermissionUtils
import app.request.PermissionRequester
import app.videodetail.PermissionDeniedAction
import app.videodetail.PermissionGrantedAction
import com.galtalin.base.arch.BaseVMActivity
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

class ActivityClickListener(val kind: Int, val activity: BaseVMActivity<*, *>) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // activity is typed BaseVMActivity here, so this resolves to the reload overload. The
            // cast on the other branch selects the download overload and throws ClassCastException
            // for any other activity.
            0 -> onClickImpl(activity)
            else -> onClickImpl(activity as VideoPageDetailActivity)
        }
    }

    private fun onClickImpl(activity: VideoPageDetailActivity) {
        val permissions = VideoPageDetailActivity.PERMISSIONS
        if (!PermissionUtils.hasPermissions(activity, permissions.toList()))
            PermissionRequester.request(
                activity,
                permissions.toList(),
                PermissionGrantedAction(activity),
                PermissionDeniedAction(activity)
            )
        else activity.downloadCurrentVideo()
    }

    private fun onClickImpl(t: BaseVMActivity<*, *>) {
        t.viewModel.reload()
    }
}

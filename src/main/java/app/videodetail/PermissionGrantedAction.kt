/*
 * Runs once the permission is given and downloads the video currently shown.
 */
package app.videodetail

import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

class PermissionGrantedAction(private val activity: VideoPageDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.downloadCurrentVideo()
    }
}

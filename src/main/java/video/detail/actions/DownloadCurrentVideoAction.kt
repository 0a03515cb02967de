/*
 * Wraps the detail activity's downloadCurrentVideo call as a no-argument function object, so it
 * can be passed wherever a () -> Unit callback is expected.
 */
package video.detail.actions

import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

class DownloadCurrentVideoAction(private val activity: VideoPageDetailActivity) : () -> Unit {
    override fun invoke() {
        // 调用 VideoPageDetailActivity 中定义的方法
        activity.downloadCurrentVideo()
    }
}

package video.detail.actions

import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

class InitAction(private val activity: VideoPageDetailActivity) : () -> Unit {
    override fun invoke() {
        // 调用 VideoPageDetailActivity 中定义的方法
        activity.downloadCurrentVideo()
    }
}

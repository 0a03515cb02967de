package video.detail.actions

import androidx.lifecycle.Observer
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import logging.Logger
import media.MediaPlayerManager

internal class VideoUrlObserver(private val activity: VideoDetailActivity) : Observer<VideoModel?> {
    override fun onChanged(model: VideoModel?) {
        Logger.log("视频播放地址：" + activity.viewModel.videoModel.value?.url)
        activity.binding.videoPlayer.setGlobaEnable(true)
        activity.binding.videoPlayer.setVideo(activity.viewModel.videoModel.value?.url, activity.viewModel.videoModel.value?.title)
        activity.binding.videoPlayer.startPlay()
        MediaPlayerManager.getInstance().play()
    }
}

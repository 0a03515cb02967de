/*
 * On each video model change, logs the URL, enables the player and loads the URL and title, all
 * read from the view model's live data rather than the argument. It then starts playback on both
 * the player view and the shared media player manager.
 */
package video.detail.actions

import androidx.lifecycle.Observer
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import logging.Logger
import player.MediaPlayerManager

internal class VideoUrlObserver(private val activity: VideoDetailActivity) : Observer<VideoModel?> {
    override fun onChanged(model: VideoModel?) {
        Logger.log("视频播放地址：" + activity.viewModel.videoModelLiveData.value?.url)
        activity.mViewBinding.videoPlayer.setGlobaEnable(true)
        activity.mViewBinding.videoPlayer.setVideoUrl(activity.viewModel.videoModelLiveData.value?.url, activity.viewModel.videoModelLiveData.value?.title)
        activity.mViewBinding.videoPlayer.startPlayback()
        MediaPlayerManager.getInstance().play()
    }
}

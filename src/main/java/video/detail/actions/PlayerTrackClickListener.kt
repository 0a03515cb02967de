/*
 * Click listener for a video track item. It asks the activity to require VIP and hands it a
 * LaunchVipUnlockAction built from the track view, layout, adapter and position captured at
 * construction.
 */
package video.detail.actions

import android.view.View
import android.widget.LinearLayout
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.dance.app.module.video.detail.LaunchVipUnlockAction
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import com.video.player.lib.view.VideoPlayerTrackView

/**
 * 视频轨道视图点击监听器
 * 处理轨道点击事件，触发VIP状态检查
 */
class PlayerTrackClickListener(
    private val activity: VideoPageDetailActivity,
    private val trackView: VideoPlayerTrackView?,
    private val layout: LinearLayout,
    private val adapter: CommonAdapter<*>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // position is fixed when the listener is created, so the action receives that index rather
        // than one looked up at click time.
        activity.requireVip(
            LaunchVipUnlockAction(activity, trackView, layout, adapter, position)
        )
    }
}

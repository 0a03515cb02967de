/*
 * Click listener that opens the VIP purchase flow for a track item. It passes a ShowVipHintAction
 * and a VipStatusCallback built from the same track view, layout, adapter and position.
 */
package video.detail.actions

import android.view.View
import android.widget.LinearLayout
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.dance.app.module.video.detail.ShowVipHintAction
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import com.sollalia.dance.app.module.video.detail.VipStatusCallback
import com.video.player.lib.view.VideoPlayerTrackView

class VideoActionClickListener(
    private val activity: VideoPageDetailActivity,
    private val trackView: VideoPlayerTrackView?,
    private val layout: LinearLayout,
    private val adapter: CommonAdapter<*>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The two objects take their arguments in different orders, with adapter before position
        // for the hint and after it for the callback, so keep them aligned when editing.
        activity.openVipPurchase(
            ShowVipHintAction(activity, trackView, layout, adapter, position),
            VipStatusCallback(activity, trackView, layout, position, adapter),
        )
    }
}

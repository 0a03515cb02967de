/*
 * Runnable that loads a native ad into a recycler view item when run, sized to the item view's
 * width and 210 dp high. It does nothing when the item view's tag is not a NativeAdHelper.
 */
package ad.flow

import androidx.recyclerview.widget.RecyclerView
import com.galtalin.topon.module.native_.NativeAdHelper
import com.anythink.nativead.api.ATNativeAdView
import com.sollalia.dance.app.module.base.AdFlowAdapter
import ui.adunlock.AdViewCallback
import util.DimenUtils

/**
 * 封装一个绑定 ad 的任务
 *
 */
class AdBindRunnable(val viewHolder: RecyclerView.ViewHolder, val adapter: AdFlowAdapter<*, *>, val adView: ATNativeAdView, val kind: Int) : Runnable {

    override fun run() {
        // The when has only an else branch, so every kind value takes the same path.
        when (kind) {
            else -> {
                // 流信息加载广告的回调
                val helper = viewHolder.itemView.tag as? NativeAdHelper ?: return
                helper.loadNativeAd(
                    adapter.placementId,
                    adView,
                    viewHolder.itemView.width,
                    DimenUtils.dp(210),
                    AdViewCallback(adView)
                )
            }
        }
    }
}

package videodetail.dialog

import ad.flow.AdLoadCallback
import androidx.lifecycle.lifecycleScope
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.module.video.detail.CheckFavorableCommentLambda
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import dialog.BindingConsumer
import dialogs.DialogHelper.DialogShownListener
import kotlinx.coroutines.launch

// callback/handler 在 onShown 中分别是弹窗与详情页，在 invoke 中是广告位与回调
class VideoDetailLaunchAction(val callback: Any, val handler: Any) : DialogShownListener,
    BindingConsumer<VideoDetailPresenter> {

    override fun onShown() {
        val bindDialog = callback as CommonBindDialog
        val detailActivity = handler as VideoDetailActivity
        bindDialog.lifecycleScope.launch { CheckFavorableCommentLambda(detailActivity) }
    }

    override fun invoke(binding: VideoDetailPresenter) {
        binding.bindAd(callback as VideoDetailPresenter.AdPlacement, handler as AdLoadCallback)
    }
}

package videodetail.dialog

import androidx.lifecycle.lifecycleScope
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.module.video.detail.CommentGateCoroutine
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import dialog.BindingConsumer
import dialogs.DialogHelper.DialogShownListener
import kotlinx.coroutines.launch
import video.VideoItem

// activity 在 onShown 中是详情页，在 invoke 中是视频条目
class VideoDetailDialogAction(val dialog: Any, val activity: Any) :
    DialogShownListener,
    BindingConsumer<VideoDetailPresenter> {

    override fun onShown() {
        val bindDialog = dialog as CommonBindDialog
        val detailActivity = activity as VideoDetailActivity
        bindDialog.lifecycleScope.launch { CommentGateCoroutine(detailActivity) }
    }

    override fun invoke(binding: VideoDetailPresenter) {
        val item = activity as VideoItem
        binding.bindVideo(item)
        binding.refresh()
    }
}

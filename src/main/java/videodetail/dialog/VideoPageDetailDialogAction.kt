package videodetail.dialog

import androidx.lifecycle.lifecycleScope
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity
import dialog.BindingConsumer
import dialogs.DialogHelper.DialogShownListener
import kotlinx.coroutines.launch
import video.detail.actions.FavorableCommentGate

class VideoPageDetailDialogAction(val dialog: Any, val activity: Any) :
    DialogShownListener,
    BindingConsumer<VideoDetailPresenter> {

    override fun onShown() {
        val bindDialog = dialog as CommonBindDialog
        val detailActivity = activity as VideoPageDetailActivity
        bindDialog.lifecycleScope.launch { FavorableCommentGate(detailActivity) }
    }

    override fun invoke(binding: VideoDetailPresenter) {
        binding.prepare()
        binding.load()
    }
}

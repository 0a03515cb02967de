package videodetail.dialog

import androidx.lifecycle.lifecycleScope
import com.sollalia.dance.app.module.video.detail.CheckFavorableCommentLambda
import com.sollalia.dance.app.module.video.detail.VideoDetailActivity
import dialog.FavorableCommentInterface
import kotlinx.coroutines.launch

class VideoDetailLaunchAction(val dialog: Any, val activity: Any) : FavorableCommentInterface {

    override fun submit() {
        val detailActivity = activity as VideoDetailActivity
        detailActivity.lifecycleScope.launch(block = CheckFavorableCommentLambda(detailActivity))
    }
}

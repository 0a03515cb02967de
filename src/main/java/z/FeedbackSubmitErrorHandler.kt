package z

import com.galtalin.lib.module.mine.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/** A feedback that could not be sent: says so. */
class FeedbackSubmitErrorHandler(private val vm: FeedbackViewModel) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * Every failure gets the same message; the error itself is neither shown nor kept.
     */
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        ToastUtils.show(vm.app, "提交失败，请稍后再试")
    }
}

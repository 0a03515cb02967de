/*
 * Success callback for a feedback submission that shows a thank-you toast using the view model's
 * Application and then notifies the listener.
 */
package com.galtalin.lib.module.mine.feedback

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class FeedbackSubmitSuccess(private val model: FeedbackViewModel) : suspend (CoroutineScope, Unit?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit?) {
        ToastUtils.show(model.app, "提交成功，感谢您的反馈")
        model.listener?.onSubmitted()
    }
}

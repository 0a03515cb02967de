package com.galtalin.lib.module.mine.feedback

import toast.ToastUtils

class FeedbackSubmitLambda(private val model: FeedbackViewModel) {
    operator fun invoke() {
        ToastUtils.show(model.app, "提交成功，感谢您的反馈")
        model.listener?.onSubmitted()
    }
}

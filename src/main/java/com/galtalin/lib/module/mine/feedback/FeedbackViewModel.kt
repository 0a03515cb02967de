/*
 * View model behind the feedback form, whose LiveData fields start empty or at 0. A nullable
 * listener routes type-picker and submission events to the screen, and callers reach it with a
 * safe call.
 */
package com.galtalin.lib.module.mine.feedback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.net.MainApi

class FeedbackViewModel(val app: Application, val mainApi: MainApi) :
    com.galtalin.base.arch.BaseViewModel(app) {
    interface FeedbackListener {
        fun onTypeClick()
        fun onSubmitted()
    }

    var listener: FeedbackListener? = null
    val typeDescription = MutableLiveData("")
    val content = MutableLiveData("")
    val typeIndex = MutableLiveData(0)
    val email = MutableLiveData("")


}

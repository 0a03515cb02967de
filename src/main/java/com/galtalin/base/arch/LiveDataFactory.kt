package com.galtalin.base.arch

import androidx.lifecycle.MutableLiveData
import pagestate.PageState2

object LiveDataFactory : () -> MutableLiveData<PageState2> {
    override fun invoke(): MutableLiveData<PageState2> {
        return MutableLiveData()
    }
}

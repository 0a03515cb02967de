/*
 * Function object that builds a new, empty page-state LiveData on each call.
 */
package com.galtalin.base.arch

import androidx.lifecycle.MutableLiveData
import pagestate.PageState

object LiveDataFactory : () -> MutableLiveData<PageState> {
    override fun invoke(): MutableLiveData<PageState> {
        return MutableLiveData()
    }
}

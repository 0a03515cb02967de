/*
 * Extends AhzxVipViewModel with an agreement flag that starts false, is flipped by toggleAgree,
 * and must be true before SimpleVipFragment allows a purchase.
 */
package com.sollalia.dance.app.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import com.galtalin.lib.net.MainApi

/**
 * 协议选择等开关
 */
class SimpleVipViewModel(
    app: Application,
    mainApi: MainApi,
) : AhzxVipViewModel(app, mainApi) {

    val agreeLiveData = MutableLiveData(false)

    fun toggleAgree() {
        agreeLiveData.value = !agreeLiveData.value!!
    }
}

/*
 * Shared state for VIP purchase screens: the selected good, the selected pay channel (WEPAY by
 * default), the loaded goods list and two callbacks the fragment sets to react to retry and load
 * results. Construction first reads the saved login response through AppLaunchManager.
 */
package com.galtalin.lib.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.AppLaunchManager
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApi

abstract class AhzxVipViewModel(val app: Application, val mainApi: MainApi) :
    AhzxViewModel(app) {

    init {
        AppLaunchManager.readLoginResp(app)
    }

    //已选商品
    val selectedGood = MutableLiveData<GoodInfo>()

    //已选支付通道
    val selectedChannel = MutableLiveData<PayChannel>(PayChannel.WEPAY)

    init {
        ObservableArrayList<PayChannel>().apply {
            add(PayChannel.WEPAY)
            add(PayChannel.ALIPAY)
        }
        LinkedHashSet<Any>()
    }

    /**
     * The fragment reads this when onLoadResult(true) fires, so it has to hold the list by then.
     */
    var goodList: List<GoodInfo>? = null



    open val subtitle: String
        get() = ""

    /**
     * The fragment sets this to finish its screen.
     */
    var onRetry: (() -> Unit)? = null

    var onLoadResult: ((Boolean) -> Unit)? = null

    open val footerText: String
        get() = ""
}

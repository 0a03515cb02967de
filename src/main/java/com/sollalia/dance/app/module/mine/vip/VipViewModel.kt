/*
 * Holds the VIP screen's state on top of AhzxVipViewModel. It supplies the texts the base class
 * reads and a fixed list of four benefit entries, each an icon drawable with a label, that
 * VipFragment shows in its grid.
 */
package com.sollalia.dance.app.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.AppLaunchManager
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import com.galtalin.lib.net.MainApi
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.EquityBean

class VipViewModel(
    app: Application,
    mainApi: MainApi,
) : AhzxVipViewModel(app, mainApi) {
    override val subtitle: String get() = "YOUR_ALIPAY_APP_ID"

    override val footerText: String get() = "YOUR_WECHAT_APP_ID"

    val equityList = listOf(
        EquityBean(R.drawable.ic_vip_equity_01, "永久去除所有广告"),
        EquityBean(R.drawable.ic_vip_equity_02, "会员畅享专属视频"),
        EquityBean(R.drawable.ic_vip_equity_03, "下载视频无限制"),
        EquityBean(R.drawable.ic_vip_equity_04, "会员尊贵标识"),
    )

    /**
     * This starts with the login saved when the view model was built, and VipFragment overwrites
     * it on each onResume.
     */
    val userLiveData = MutableLiveData<LoginResp>(AppLaunchManager.readLoginResp(app))
}

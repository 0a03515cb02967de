/*
 * Builds a request from the device id, the channel and the application's version code, and returns
 * whatever the view model's API returns for the product info call.
 */
package vip.purchase

import app.BaseApplication
import ads.ChannelUtil
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import com.sollalia.dance.app.MyApplication
import device.DeviceIdProvider

class LoadProductInfosCoroutine(
    private val model: AhzxVipViewModel,
    private val application: BaseApplication,
) {
    suspend fun run(): Any? {
        val api = model.mainApi
        val deviceId = DeviceIdProvider.getDeviceId(model.app)
        val channel = ChannelUtil.getUmengChannel(model.app)
        // Throws ClassCastException unless the given application is a MyApplication.
        val versionCode = (application as MyApplication).versionCode
        return api.getProductInfos(
            BaseReq(
                deviceId,
                "YOUR_APP_ID",
                "ANDROID",
                channel,
                versionCode,
            )
        )
    }
}

/*
 * Logs the user into the backend from a WeChat token-and-profile result. It builds a LoginReq from
 * device, app and WeChat profile data, calls MainApi.userLogin on a MainScope coroutine, computes
 * the expiry time and member status, saves the user through UserSession and reports to the
 * callback. Failures found before the coroutine are reported synchronously, and later ones report
 * code 10000 with the exception message.
 */
package app

import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.wechatloginpay.bean.WxTokenBean
import com.galtalin.wechatloginpay.bean.WxUserInfoBean
import com.galtalin.lib.net.MainApi

import java.text.SimpleDateFormat
import java.util.TimeZone

import app.koin.inject.KoinInjection
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import device.DeviceIdProvider
import session.UserSession

class WxTokenResultHandler(
        private val callback: (Boolean, LoginResp?, Int?, String?) -> Unit,
        private val app: AhzxApplication
    ) : (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit {
        override fun invoke(
            success: Boolean,
            tokenAndUser: Pair<WxTokenBean, WxUserInfoBean>?,
            code: Int?,
            error: Throwable?
        ) {
            // A null pair ends here with a failure callback, and returning the callback's Unit
            // result exits invoke.
            val (tokenBean, userInfo) = tokenAndUser ?: return callback(false, null, code, error?.message)
            if (!success || tokenBean == null || userInfo == null) {
                callback(false, null, code, error?.message)
                return
            }
            // 在协程中调用 suspend 函数
            MainScope().launch {
                try {
                    // Unlike the QQ path, unionid and openid fill the two identifier slots here,
                    // and the platform tag is WECHAT.
                    val loginReq = LoginReq(
                        DeviceIdProvider.getDeviceId(app),
                        "OegCexx8PxAoyWBA4bo",
                        "ANDROID",
                        (app as IAhzxParamsProvider).versionCode.toString(),
                        AppLaunchManager.getUmengChannel2(app),
                        userInfo.nickname ?: "",
                        userInfo.headimgurl ?: "",
                        userInfo.unionid,
                        userInfo.openid,
                        "WECHAT"
                    )
                    val loginResp: LoginResp = KoinInjection.inject(MainApi::class.java).value.userLogin(loginReq)!!

                    // The text is epoch milliseconds formatted in GMT+8, so "86400000" gives
                    // 1970-01-02 08:00:00, while non-numeric text throws into the catch.
                    val expireDate: String? = loginResp.memberTime?.let { timeStr ->
                        val msLong = timeStr.toLong()
                        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        df.timeZone = TimeZone.getTimeZone("GMT+8:00")
                        df.format(msLong)
                    }
                    loginResp.expireTime = expireDate
                    // A null memberType also yields true, since only the exact string NORMAL gives
                    // false.
                    loginResp.mStatus = loginResp.memberType != "NORMAL"

                    // 保存用户信息
                    UserSession.saveUser(app, loginResp)

                    if (loginResp.isRegister == true) {
                        Logger.info("***storeAdvertisingUserRegisterUpload  第一次注册调用接口***")

                        AppLaunchManager.uploadRegister()
                    }

                    // 通知调用方
                    callback(true, loginResp, null, null)

                } catch (e: Exception) {
                    Logger.error("login fail: ${e.message}")
                    callback(false, null, 10000, e.message)
                }
            }
        }
    }

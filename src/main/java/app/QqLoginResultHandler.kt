/*
 * Turns a QQ login result into a backend login. It builds a LoginReq from device, app and QQ
 * profile data, calls MainApi.userLogin on a MainScope coroutine, derives the expiry time and
 * member flag, saves the user in UserSession and reports to the callback. Failures found before
 * the coroutine are reported synchronously, and later ones are reported from inside it.
 */
package app

import android.app.Application

import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.QqLoginInfoBean
import com.galtalin.lib.net.MainApi

import java.text.SimpleDateFormat
import java.util.TimeZone

import app.koin.inject.KoinInjection
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import device.DeviceIdProvider
import session.UserSession

    /**
         * QQ 登录结果处理器
         */
        class QqLoginResultHandler(
            private val callback: (Boolean, LoginResp?, Int?, String?) -> Unit,
            private val app: Application,
        ) : (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit {
            /**
             * A false flag or a missing profile ends at once with the incoming code and the
             * error's message, and no network call is made.
             */
            override fun invoke(success: Boolean, userInfo: QqLoginInfoBean?, code: Int?, error: Throwable?) {
                if (!success || userInfo == null) {
                    callback(false, null, code, error?.message)
                    return
                }
                // 在协程中调用 suspend 函数
                MainScope().launch {
                    try {
                        // 根据 QQ 用户信息调用后台登录接口
                        val deviceId = DeviceIdProvider.getDeviceId(app)
                        (app as IAhzxParamsProvider).getAhzxVersionName()
                        // The openid fills both identifier slots here and the platform tag is QQ;
                        // a missing nickname or avatar becomes an empty string.
                        val loginReq = LoginReq(
                            deviceId,
                            "OegCexx8PxAoyWBA4bo",
                            "ANDROID",
                            (app as IAhzxParamsProvider).versionCode.toString(),
                            AppLaunchManager.getUmengChannel2(app),
                            userInfo.nickname ?: "",
                            userInfo.figureurl_qq ?: "",
                            userInfo.openid,
                            userInfo.openid,
                            "QQ",
                        )
                        // A null response makes !! throw, and the catch below turns that into a
                        // failure with code 10000.
                        val loginResp: LoginResp = KoinInjection.inject(MainApi::class.java).value.userLogin(loginReq)!!

                        // 构建过期时间
                        val expireDate: String? = loginResp.memberTime?.let {
                            // memberTime is epoch milliseconds held as text, and toLong throws on
                            // non-numeric text, which ends in the failure callback. For example,
                            // "0" formats as 1970-01-01 08:00:00 in GMT+8.
                            val msLong = it.toLong()
                            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            df.timeZone = TimeZone.getTimeZone("GMT+8:00")
                            df.format(msLong)
                        }
                        loginResp.expireTime = expireDate
                        // Any memberType other than NORMAL, including null, marks the user as a
                        // member.
                        loginResp.mStatus = if (loginResp.memberType != "NORMAL") true else false

                        // 保存用户信息
                        UserSession.saveUser(app, loginResp)

                        // The registration upload runs only when isRegister is exactly true, and
                        // only after the user has been saved.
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

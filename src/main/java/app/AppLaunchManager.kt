/*
 * Singleton that ties together app-wide chores: event reporting, update checks, the cached login
 * and the background splash ad window. Events pass through the replaceable uploadReporter, which
 * by default forwards them to MainApi. Update data is fetched once into updateInfo and shared by
 * isUpdateAvailable and showUpdateIfNeeded. queryUserInfo stores the fetched user through
 * UserSession, and the login and membership checks read it back from there. Dependencies come from
 * KoinInjection at each call, so the application and MainApi must already be registered there.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import ads.ChannelUtil
import callback.AlipayPlugin
import callback.IQqLoginPlugin
import callback.IWeChatLoginPlugin
import callback.UploadReporter
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.UpdateInfo
import com.galtalin.lib.net.MainApi
import com.galtalin.topon.TopOnGlobalCallBack
import com.google.gson.Gson
import app.koin.inject.KoinInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.TimeZone
import logging.Logger
import session.UserSession

object AppLaunchManager {
    @JvmField
    var appState: AhzxConfig = AhzxConfig()

    /**
     * Does nothing while uploadReporter is null, so clearing that field turns reporting off.
     */
    suspend fun reportEvent(action: String, map: Map<String, Any>?) {
        uploadReporter?.report(action, map)
    }

    suspend fun uploadAdEcpm(ecpm: String, placementId: String, adType: TopOnGlobalCallBack.AdType) {
        Logger.d("storeAdvertisingAdEcpmUpload")
        reportEvent("AD_ECPM", mapOf("ecpm" to ecpm, "adId" to placementId, "adType" to adType))
    }

    suspend fun uploadFirstPay() {
        Logger.d("storeAdvertisingUserPayUpload")
        val context: Context = KoinInjection.inject(Application::class.java).value
        // The flag defaults to true when the key is absent, so the first call after a fresh
        // install reports. It is set to false before reporting, so a failed report is not retried.
        val isFirstPay = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getBoolean("sp_is_first_pay", true)
        // Only the very first payment is reported
        if (isFirstPay) {
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .edit().putBoolean("sp_is_first_pay", false).apply()
            reportEvent("APP_PAY", null)
        }
    }

    suspend fun uploadRegister() {
        Logger.d("storeAdvertisingUserRegisterUpload")
        reportEvent("REGISTER", null)
    }

    suspend fun isUpdateAvailable(): Boolean {
        queryUpdateInfo(KoinInjection.inject(Application::class.java).value as AhzxApplication)
        // A null updateInfo gives false, because null == false is false. It is true only when
        // lastVersion is explicitly false and a download URL is present.
        return updateInfo?.lastVersion == false && updateInfo?.downloadUrl?.isNotEmpty() == true
    }

    fun pauseBgSplashAd() {
        Logger.d("pauseBgSplashAd")
        // Cancelling the earlier timer makes each call restart the window: calls at 0 s and 20 s
        // re-enable the ad at 50 s, not at 30 s.
        bgSplashJob?.cancel()
        (KoinInjection.inject(Application::class.java).value as AhzxApplication).canShowBgSplashAd = false
        // The background splash ad is allowed again after 30 seconds
        bgSplashJob = GlobalScope.launch {
            delay(30000L)
            (KoinInjection.inject(Application::class.java).value as AhzxApplication).canShowBgSplashAd = true
        }
    }

    @JvmField
    var weChatLoginPlugin: IWeChatLoginPlugin? = null

    @JvmField
    var qqLoginPlugin: IQqLoginPlugin? = null

    suspend fun showUpdateIfNeeded(activity: Activity): Boolean {
        val app = KoinInjection.inject(Application::class.java).value as AhzxApplication
        queryUpdateInfo(app)
        // Null here means the fetch failed, and no dialog is shown.
        if (updateInfo == null) {
            return false
        }
        return withContext(Dispatchers.Main) {
            app.showUpdateDialog(activity)
        }
    }

    @JvmField
    var alipayPlugin: AlipayPlugin? = null

    @JvmField
    var uploadReporter: UploadReporter? = object : UploadReporter {
        override suspend fun report(action: String, map: Map<String, Any>?) {
            // A null map is sent as an empty map.
            KoinInjection.inject(MainApi::class.java).value.reportEvent(action, map.orEmpty())
        }
    }

    suspend fun queryUserInfo(context: Context): LoginResp {
        val resp = KoinInjection.inject(MainApi::class.java).value.getUserInfo()
        Logger.i("******queryUserInfo******")
        // This logs the user cached before this refresh, because saveUser runs only afterwards.
        Logger.i(Gson().toJson(readLoginResp(context)))
        // Any memberType other than "NORMAL", including null, counts as a member.
        resp.mStatus = resp.memberType != "NORMAL"
        // Expiry time is shown in Beijing time
        resp.expireTime = resp.memberTime?.let { time ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
            // memberTime is read as epoch milliseconds, so "0" formats as "1970-01-01 08:00:00".
            // Text that is not a number throws NumberFormatException.
            simpleDateFormat.format(time.toLong())
        }
        UserSession.saveUser(context, resp)
        return resp
    }

    suspend fun queryUpdateInfo(app: AhzxApplication) {
        // After a success the result is kept for the life of the process. A failure leaves
        // updateInfo null, so the next call tries again.
        if (updateInfo != null) {
            return
        }
        try {
            val req = BaseReq(
                appKey = "YOUR_APP_KEY",
                channel = getUmengChannel2(app),
                versionCode = app.versionCode
            )
            updateInfo = KoinInjection.inject(MainApi::class.java).value.queryUpdateInfo(req)
            Logger.i("========版本更新=======")
            Logger.i(Gson().toJson(updateInfo))
        } catch (e: Exception) {
            // Errors are only logged, and callers see them as no update.
            Logger.d("isNeedTipUpdate, e: ${e.message}")
        }
    }

    fun getUmengChannel2(context: Context): String = ChannelUtil.getUmengChannel(context)

    fun readLoginResp(context: Context): LoginResp? = UserSession.getUser(context)
    fun isLoggedIn(context: Context) = readLoginResp(context) != null
    fun isVipMember(context: Context): Boolean {
        // This early return is needed because a missing user gives a null memberType, which would
        // otherwise count as a member.
        if (readLoginResp(context) == null) {
            return false
        }
        return readLoginResp(context)?.memberType != "NORMAL"
    }

    fun clearLoginCache(context: Context) {
        UserSession.clearUser(context)
        UserSession.clearSession(context)
    }

    /**
     * Set only by queryUpdateInfo when the request succeeds.
     */
    @JvmField
    var updateInfo: UpdateInfo? = null

    /**
     * Kept so that pauseBgSplashAd can cancel a pending re-enable.
     */
    @JvmField
    var bgSplashJob: Job? = null
}

/*
 * Sets up the app process: dependency injection, screen-density adaptation, the analytics and ad
 * SDKs, and the rules for when a splash ad is shown again. onCreate starts Koin, then
 * initAdaptation registers the lifecycle handler and removes third-party ad and download
 * activities from AutoSize adaptation. initSdks first compares signatures; on a mismatch it shows
 * a dialog and stops. Otherwise it restores the session cookie, initialises UMConfigure and ATSDK,
 * loads ad options and user info concurrently, and finally calls the caller's callback on the main
 * thread. The lifecycle handler starts initSdks for a non-splash first screen, and relaunches
 * SplashActivity with a hot_launch extra when the app comes back after a configured delay.
 */
package app

import android.app.Activity
import android.content.Context
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.module.AhzxSplashActivity
import com.galtalin.lib.net.MainApi
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.sollalia.dance.app.module.splash.SplashActivity
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import ads.AuditChecker
import ads.SignatureChecker
import app.net.HttpHeaders
import dialog.DialogHelper
import di.modules.AppModules
import event.response.ResponseExceptionEvent
import navigation.IntentStarter
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import pagestate.ActivityResumeHandler
import pagestate.AppProvider
import topon.GlobalCallbackHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

/**
 * Abstract base class: subclasses supply registerSplashAdapt and the IAhzxParamsProvider members,
 * and must keep super calls on the CallSuper methods.
 */
abstract class AhzxApplication : AppProvider(), IAhzxParamsProvider {

    /**
     * Resolved from Koin on first access, so it must not be read before onCreate has run
     * startKoin.
     */
    val mainApi: Lazy<MainApi> = lazy { inject<MainApi>().value }
    /**
     * Epoch-millisecond baseline for the background-return check in onFirstResume; while it is
     * still 0 the elapsed time equals the whole current timestamp, so the delay check passes.
     */
    var startTime = 0L

    /**
     * Lets the app veto the background splash ad regardless of what the remote ad configuration
     * allows.
     */
    var canShowBgSplashAd = true

    /**
     * Resuming one of these activities never triggers the hot-launch splash, even when every other
     * condition holds.
     */
    private val excludeActivity = arrayOf(
        "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity"
    )

    /**
     * Set when an activity excluded from adaptation stops, so the next adapted activity that
     * resumes re-applies its density conversion once.
     */
    private var changeAdapt = false
    /**
     * onFirstResume sets every entry already in this map to true.
     */
    private val cancelAdaptMap by lazy { mutableMapOf<String, Boolean>() }
    @CallSuper
    override fun initAdaptation() {
        // The channel is read before preInit because preInit takes it as an argument.
        val channel = AppLaunchManager.getUmengChannel2(this)
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        GlobalCallbackHolder.initialize(this)
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
        // Every activity listed here is skipped by AutoSize; the lifecycle handler below also
        // reads this same set to decide when density must be re-applied.
        AutoSizeConfig.getInstance()
            .externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
            .also { registerSplashAdapt() }
            .addCancelAdaptOfActivity(SplashActivity::class.java)
        registerSplashAdapt()
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(SplashActivity::class.java)
    }

    /**
     * Called from initAdaptation and again from onFirstResume just before a hot-launch splash is
     * started.
     */
    abstract fun registerSplashAdapt()

    /**
     * Suspends for as long as UpdateCheckTask runs, so callers need a coroutine tied to the given
     * activity.
     */
    suspend fun showUpdateDialog(activity: Activity) = UpdateCheckTask(this, activity).run()

    @CallSuper
    override fun initSdks(adOptionLoadedCallback: suspend () -> Unit) {
        // 签名校验：比较当前签名与给定的真实签名
        val signatureChecker = SignatureChecker(this)
        // Both values are trimmed before comparing, so surrounding whitespace cannot cause a
        // mismatch; a missing real signature counts as invalid.
        val isSignatureValid = if (signatureChecker.realSignature != null) {
            signatureChecker.signature = signatureChecker.signature.trim()
            signatureChecker.realSignature = signatureChecker.realSignature!!.trim()
            signatureChecker.signature == signatureChecker.realSignature
        } else {
            Logger.error("SignCheck 未给定真实的签名 SHA-1 值")
            false
        }
        // On a mismatch nothing else starts: no cookie, no SDKs, no ad options, and
        // adOptionLoadedCallback is never called.
        if (!isSignatureValid) {
            // The dialog needs a FragmentActivity; if the current activity is not one, the method
            // returns without showing anything.
            val currActivity = lifecycleCallbacks.activity
            if (currActivity is FragmentActivity) {
                DialogHelper.bindDialog(ResponseExceptionDialogConfigurer).showSafely(currActivity)
            }
            return
        }
        // 加载头部
        getSharedPreferences(packageName, Context.MODE_PRIVATE).getString("sp_request_session", "")
            .let { sessionId ->
                if (sessionId != null) {
                    // The saved session value becomes the Cookie header used by later requests.
                    HttpHeaders.headers["Cookie"] = sessionId
                } else {
                    AppLaunchManager.clearLoginCache(this)
                }
            }
        UMConfigure.setLogEnabled(false)
        // On the test channel, Java, native and ANR crash logging are turned off before
        // UMConfigure.init is called.
        if(AppLaunchManager.getUmengChannel2(this) == "test"){
            UMCrash.initConfig(
                bundleOf(
                    "enableJavaLog" to false,
                    "enableNativeLog" to false,
                    "enableANRLog" to false
                )
            )
        }
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        val channel = AppLaunchManager.getUmengChannel2(this)
        Logger.error("umengChannel：${channel}")
        ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY")
        GlobalCallbackHolder.subChannel = null
        if (channel != null) {
            ATSDK.setChannel(channel)
        }
        GlobalCallbackHolder.subChannel?.also { ATSDK.setSubChannel(it) }
        // The global ad callback is set before the coroutine below starts, so events from ads
        // loaded later reach AdCallbackListener.
        GlobalCallbackHolder.topOnGlobalCallBack = AdCallbackListener(this)

        // The catch only logs, so the callback on the main thread still runs even if the ad-option
        // or user-info job throws.
        GlobalScope.launch {
            try {
                getSharedPreferences(packageName, Context.MODE_PRIVATE).let {
                    // The flag defaults to true and is cleared before the ACTIVE event is
                    // reported, so the event is sent at most once per install and a failed report
                    // is not retried.
                    val isFirstLaunch = it.getBoolean("sp_is_first_launch", true)
                    if (isFirstLaunch) {
                        it.edit().putBoolean("sp_is_first_launch", false).apply()
                        Logger.debug("storeAdvertisingUserActiveUpload")
                        AppLaunchManager.reportEvent("ACTIVE", null)
                    }
                }
                // Both jobs run at the same time in this coroutine's scope; awaitAll throws on the
                // first failure, which the catch below handles.
                val waitingJobs = listOf(
                    async { AdOptionLoader(this@AhzxApplication, channel)(this) },
                    async {
                        UserInfoQueryContinuation(this@AhzxApplication)(this)
                    }
                )
                waitingJobs.awaitAll()
            } catch (e: Exception) {
                Logger.error("AhzxApplication afterAgreePolicy error:  ".plus(e))
            }
            // The callback runs on the main thread so it can touch the UI.
            withContext(Dispatchers.Main) {
                AdOptionLoadedContinuation(adOptionLoadedCallback)(this)
            }
        }
    }

    /**
     * Makes sure onActivityResumed starts SDK initialisation at most once per process.
     */
    private var isSplashShow = false
    val lifecycleCallbacks = object : ActivityResumeHandler() {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)

            // 判断是否为冷热启动
            if (!isSplashShow) {
                // If the first resumed screen is AhzxSplashActivity, SDK setup is left to it; for
                // any other screen initSdks starts here with an empty callback.
                isSplashShow = run {
                    if (activity is AhzxSplashActivity) {
                        // 闪屏
                        true
                    } else {
                        // 直接发起
                        this@AhzxApplication.initSdks { }
                        true
                    }
                }
            }

            // 适配大小转变
            val externalAdaptManager = AutoSizeConfig.getInstance().externalAdaptManager
            // Activities excluded from adaptation keep their own density and are never converted.
            if (externalAdaptManager.isCancelAdapt(activity.javaClass)) {
                return
            }
            // For example, a stub ad activity stops, setting changeAdapt; the next adapted
            // activity to resume converts once, using its own external info if it has one and the
            // global settings otherwise, and then the flag is cleared.
            if (changeAdapt) {
                changeAdapt = false
                val externalAdaptInfo =
                    externalAdaptManager.getExternalAdaptInfoOfActivity(activity.javaClass)
                if (externalAdaptInfo != null) {
                    AutoSize.autoConvertDensityOfExternalAdaptInfo(
                        activity,
                        externalAdaptInfo
                    )
                } else {
                    AutoSize.autoConvertDensityOfGlobal(activity)
                }
            }
        }

        // The background-return splash logic runs only after the user has accepted the agreement
        // stored under sp_is_agreement.
        override fun onFirstResume(activity: Activity) {
            if (this@AhzxApplication.getSharedPreferences(
                    this@AhzxApplication.packageName,
                    Context.MODE_PRIVATE
                ).getBoolean("sp_is_agreement", false)
            ) {
                val splashAdOption = TopOnGlobalCallBack.AdType.SPLASH_1
                if (AuditChecker.canShowAd(
                        splashAdOption,
                        "bg_splash_ad"
                    ) && canShowBgSplashAd
                ) {
                    // 判断是否冷启动
                    val delta = System.currentTimeMillis() - startTime
                    // numValue is taken as seconds: with 30 the splash appears only if more than
                    // 30000 ms have passed since startTime; with no matching config it is 0, so
                    // any positive gap qualifies.
                    val backgroundResumeSkipTime =
                        AuditChecker.adOptionInfo?.adConfig?.find { it.adType == splashAdOption }?.adOpList?.find { it.operation == "bg_splash_ad" }?.numValue
                            ?: 0
                    if (delta > backgroundResumeSkipTime * 1000) {
                        // Both checks read the handler's tracked activity, so SplashActivity is
                        // never launched over itself or over an excluded activity.
                        val topRunningActivityName = this.activity?.javaClass?.name
                        registerSplashAdapt()
                        if (topRunningActivityName != SplashActivity::class.java.name) {
                            val currentActivityName = this.activity?.javaClass?.name
                            registerSplashAdapt()
                            if (currentActivityName != SplashActivity::class.java.name && !excludeActivity.contains(activity.javaClass.name)) {
                                registerSplashAdapt()
                                val intentStarter = IntentStarter(activity)
                                // hot_launch is set to true to mark this as a return to a running
                                // app rather than a cold start.
                                intentStarter.addExtra("hot_launch", true)
                                intentStarter.startActivity(SplashActivity::class.java, null)
                                // The splash scales in and the current activity has no exit
                                // animation.
                                activity.overridePendingTransition(R.anim.scale_in, 0)
                            }
                        }
                    }
                }
            }
            // Runs on every first resume, whether or not a splash was launched.
            cancelAdaptMap.forEach {
                cancelAdaptMap[it.key] = true
            }
        }

        // Only stopping an activity excluded from adaptation schedules a re-conversion.
        override fun onActivityStopped(activity: Activity) {
            if (AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(activity.javaClass)) {
                changeAdapt = true
            }
        }

    }


    @CallSuper
    override fun onCreate() {
        super.onCreate()
        // instance is set before Koin starts and adaptation runs, so code called during those
        // steps can already reach it.
        instance = this
        startKoin {
            androidContext(this@AhzxApplication)
            modules(AppModules.viewModelModule, AppModules.networkModule)
        }
        this.initAdaptation()
        // Registers this class so the subscriber below receives ResponseExceptionEvent on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showResponseException(responseExceptionEvent: ResponseExceptionEvent) {
        // The error dialog appears only on the test channel; on any other channel the event is
        // dropped.
        if(AppLaunchManager.getUmengChannel2(this) != "test"){
           return
        }
        val currActivity = lifecycleCallbacks.activity
        if (currActivity is FragmentActivity) {
            DialogHelper.bindDialog(
                ResponseExceptionDialogBinder(responseExceptionEvent)
            ).showSafely(currActivity)
        }
    }

    companion object {

        /**
         * Stays null until onCreate has run.
         */
        var instance: AhzxApplication? = null

        /**
         * A null adInfo is ignored; otherwise the income upload runs in GlobalScope, so it is not
         * cancelled when any screen closes.
         */
        @JvmStatic
        fun launchAdEvent(
            app: AhzxApplication,
            adInfo: ATAdInfo?,
            adType: TopOnGlobalCallBack.AdType
        ) {
            adInfo?.also {
                GlobalScope.launch {
                    AdIncomeUploader(it, adType).upload()
                }
            }
        }
    }
}

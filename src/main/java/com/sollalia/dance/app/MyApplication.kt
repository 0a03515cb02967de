/*
 * Sets up the app at start. After the base class runs, it adds Koin modules and installs the
 * WeChat, QQ and Alipay plugins on AppLaunchManager. It also supplies the version, splash and
 * warning hooks the base class declares.
 */
package com.sollalia.dance.app

import android.widget.Toast
import app.AhzxApplication
import app.AppLaunchManager
import app.di.AppKoinModule
import app.di.KoinModules
import app.pay.AliPayProvider
import app.qq.QqLoginPlugin
import app.wechat.login.WeChatLoginPlugin
import com.sollalia.dance.app.module.splash.SplashActivity
import me.jessyan.autosize.AutoSizeConfig
import org.koin.core.context.loadKoinModules

/** The app's application class (named in the manifest). */
class MyApplication : AhzxApplication() {

    override fun onCreate() {
        super.onCreate()
        // loadKoinModules adds to a Koin context that must already be started.
        loadKoinModules(listOf(KoinModules.viewModelModule, KoinModules.mainApiModule, AppKoinModule))
        AppLaunchManager.weChatLoginPlugin = WeChatLoginPlugin(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        AppLaunchManager.qqLoginPlugin = QqLoginPlugin(this, "YOUR_QQ_APP_ID")
        AppLaunchManager.alipayPlugin = AliPayProvider()
    }

    /**
     * PackageInfo.versionCode is deprecated in favour of longVersionCode, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    /**
     * Falls back to an empty string when versionName is null.
     */
    override fun getAhzxVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    override fun registerSplashAdapt() {
        // Excludes SplashActivity from AutoSize's screen adaptation.
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(SplashActivity::class.java)
    }

    override fun toastIsPlayFake() {
        Toast.makeText(this, "当前为非正版应用，请到应用市场下载正版", Toast.LENGTH_LONG).show()
    }
}

package com.sollalia.dance.app

import android.widget.Toast
import app.AhzxApplication
import com.sollalia.dance.app.module.splash.SplashActivity
import me.jessyan.autosize.AutoSizeConfig

/** The app's application class (named in the manifest). */
class MyApplication : AhzxApplication() {

    @Suppress("DEPRECATION")
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override fun getAhzxVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    override fun registerSplashAdapt() {
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(SplashActivity::class.java)
    }

    override fun toastIsPlayFake() {
        Toast.makeText(this, "当前为非正版应用，请到应用市场下载正版", Toast.LENGTH_LONG).show()
    }
}

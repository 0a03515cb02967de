package com.galtalin.lib.module

import android.app.Activity
import com.anythink.splashad.api.ATSplashSkipAdListener

/**
 * 开屏自定义跳过按钮的监听（替身广告不倒计时，没有回调）。
 */
class SplashSkipListener(activity: Activity) : ATSplashSkipAdListener

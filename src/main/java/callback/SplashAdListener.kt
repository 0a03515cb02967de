package callback

import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean

/** The WeChat login plugin (`AppLaunchManager.splashAdListener`): signs in and answers with the token and the user. */
interface SplashAdListener {
    fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit)
}

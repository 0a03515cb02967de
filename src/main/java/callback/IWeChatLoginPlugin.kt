/*
 * WeChat sign-in; the callback gets success, token and user, error code and error.
 */
package callback

import com.galtalin.wechatloginpay.bean.WxTokenBean
import com.galtalin.wechatloginpay.bean.WxUserInfoBean

/**
 * 微信登录插件
 */
interface IWeChatLoginPlugin {
    fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit)
}

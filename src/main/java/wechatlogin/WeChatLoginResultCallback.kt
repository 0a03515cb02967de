/*
 * Ends a login attempt: restores the view model's normal page state, then forwards all four result
 * values to onLoginResult when one is set.
 */
package wechatlogin

import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel

internal class WeChatLoginResultCallback(private val viewModel: WeChatLoginViewModel) :
    (Boolean, LoginResp?, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, data: LoginResp?, code: Int?, msg: String?) {
        viewModel.showNormal()
        viewModel.onLoginResult?.invoke(success, data, code, msg)
    }

}

/*
 * Retry callback that only restores the view model's normal page state.
 */
package wechatlogin

import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel

internal class WeChatLoginRetryCallback(private val viewModel: WeChatLoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showNormal()
    }
}

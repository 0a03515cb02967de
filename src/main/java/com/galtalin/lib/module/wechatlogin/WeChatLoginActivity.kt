/*
 * Concrete login screen. It binds the generated layout, passes the page and view model into the
 * binding after the base setup, and gives tvUser as the agreement view.
 * WeChatLoginHelper.startLogin uses the proxy's startLogin when a proxy is set. Otherwise it
 * starts this activity with request code 1102, a new-task flag and the channel names as extras.
 */
package com.galtalin.lib.module.wechatlogin

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.AppLaunchManager
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.databinding.ActivityWechatLoginBinding
import navigation.IntentStarter

open class WeChatLoginActivity : AhzxLoginActivity<ActivityWechatLoginBinding>() {


    final override fun onInit(savedInstanceState: Bundle?) {
        // The base setup runs first, so the view model callbacks and agreement text are in place
        // before the binding gets its variables.
        super.onInit(savedInstanceState)
        mViewBinding.page = this@WeChatLoginActivity
        mViewBinding.viewModel = viewModel

    }

    final override fun getAgreementView(): TextView {
        return mViewBinding.tvUser
    }

    companion object WeChatLoginHelper {
        fun startLogin(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(
                LoginChannel.WECHAT, LoginChannel.QQ
            ),
        ) {
            _startLogin(any, loginTypeList)
        }

        private fun _startLogin(any: Any, loginTypeList: List<LoginChannel>) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            // Without a proxy, the run block builds the intent itself.
            AppLaunchManager.appState.loginActivityProxy?.startLogin() ?: run {
                val intentStarter = IntentStarter(any).apply {
                    requestCode = 1102
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // This key must match the one WeChatLoginViewModel reads, or its !! lookup
                    // fails.
                    extras = Bundle().apply { putStringArrayList("login_channel_list", ArrayList(loginTypeList.map { it.name })) }
                }
                intentStarter.startActivity(WeChatLoginActivity::class.java, null)
            }
        }
    }
}

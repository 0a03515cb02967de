/*
 * Base fragment for the mine screen: it shows the app version, attaches a login-result observer to
 * its lifecycle once the activity exists, and reloads the stored login response into the view
 * model on every resume.
 */
package com.galtalin.lib.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import app.AppLaunchManager

abstract class AhzxMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> : BaseVMFragment<VB, VM>() {

    // 我的界面显示版本号的 View
    abstract val versionView: TextView

    /**
     * Lazy because requireActivity() throws until the fragment is attached; onActivityCreated is
     * where it is first read.
     */
    val loginObserverLazy = lazy { AhzxLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    @CallSuper
    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        versionView.text = buildString {
            // Formats the installed package's versionName, so "1.2.0" is shown as "v1.2.0".
            append(String.format("v%s", requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName))
        }
    }

    // 页面加载完成
    @CallSuper
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(loginObserverLazy.value)
    }

    // 我的界面可见
    final override fun onResume() {
        super.onResume()
        val model = viewModel
        model.userInfo.value = AppLaunchManager.readLoginResp(model.app)
    }

    final override fun isSwipeBackEnabled(): Boolean = false

    // 初始化界面
    abstract fun initViews()

}

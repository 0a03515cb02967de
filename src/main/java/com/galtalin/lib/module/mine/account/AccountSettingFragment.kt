package com.galtalin.lib.module.mine.account

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import ba.ActivityInitializer
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.databinding.FragmentAccountSettingBinding
import com.galtalin.lib.dialog.CommonBindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.AppLaunchManager

open class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {
    private val viewModelLazy: Lazy<AccountSettingViewModel> = viewModel()

    final override fun getViewModel(): AccountSettingViewModel {
        return viewModelLazy.value
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.activity?.window?.statusBarColor =
            AppLaunchManager.appState.statusBarColor ?: Color.WHITE
        if (AppLaunchManager.appState.lightStatusBar) ActivityInitializer.setLightStatusBar(this.activity)
        else ActivityInitializer.setDarkStatusBar(this.activity)
        binding.page = this
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("账号管理")
    }

    private var cancelAccount: Boolean = false

    /**
     * 显示确认对话框
     */
    fun showConfirmDialog(view: View) {
        val dialog = CommonBindDialog<AhzxDialogCommonConfirmBinding>()
        dialog.layoutID = R.layout.ahzx_dialog_common_confirm
        dialog.onBindingCreated = { binding, shownDialog ->
            binding.viewModel = LogoutConfirmAction(shownDialog, this, dialog,
                if (cancelAccount) "是否确认注销该账号，注销后该账号所有信息将丢失" else "是否确认退出当前账号？",
                if (cancelAccount) "注销" else "退出")
        }
        dialog.onDestroyCallback = { cancelAccount = false }
        dialog.setTouchOutsideCancelableFlag(true)
        dialog.setCancelableFlag(true)
        dialog.setGravity(Gravity.CENTER)
        dialog.resetAlpha()
        dialog.setDimAmount(0.6F)
        if (dialog.dialog?.isShowing != true) runCatching { dialog.show(this.childFragmentManager, dialog.dialogTag) }
            .getOrElse { it.toString() }
    }
}

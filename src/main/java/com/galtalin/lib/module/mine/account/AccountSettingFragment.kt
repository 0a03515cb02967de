/*
 * Account settings page: after the activity is created it colours the status bar from
 * AppLaunchManager.appState, using white when unset, picks light or dark status-bar styling, binds
 * itself and its view model to the layout and titles the top bar. showConfirmDialog takes the
 * tapped view and builds a centred, cancelable confirm dialog whose LogoutConfirmAction model
 * carries either account-cancellation or sign-out wording.
 */
package com.galtalin.lib.module.mine.account

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import util.ActivityInitializer
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.databinding.FragmentAccountSettingBinding
import com.galtalin.lib.dialog.CommonBindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.AppLaunchManager

open class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {
    final override val viewModel: AccountSettingViewModel by viewModel()

    override fun showTopBar() = true

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.activity?.window?.statusBarColor =
            AppLaunchManager.appState.statusBarColor ?: Color.WHITE
        if (AppLaunchManager.appState.lightStatusBar) ActivityInitializer.initSystemBars(this.activity)
        else ActivityInitializer.setDarkStatusBar(this.activity)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("账号管理")
    }

    /**
     * Set on each showConfirmDialog call and read when the dialog binding is created.
     */
    var cancelAccount: Boolean = false

    /**
     * 显示确认对话框
     */
    fun showConfirmDialog(view: View) {
        // Only the view with id LogoffLayout selects the cancellation wording; any other view gets
        // the sign-out text and button label.
        cancelAccount = view.id == R.id.LogoffLayout
        val dialog = CommonBindDialog<AhzxDialogCommonConfirmBinding>()
        dialog.layoutId = R.layout.ahzx_dialog_common_confirm
        dialog.setOnBindingCreated { binding, shownDialog ->
            binding.viewModel = LogoutConfirmAction(shownDialog, this, dialog,
                if (cancelAccount) "是否确认注销该账号，注销后该账号所有信息将丢失" else "是否确认退出当前账号？",
                if (cancelAccount) "注销" else "退出")
        }
        dialog.setTouchOutsideCancelableFlag(true)
        dialog.setCancelableFlag(true)
        dialog.setGravity(Gravity.CENTER)
        dialog.resetAlpha()
        dialog.setDimAmount(0.6F)
        // An exception thrown by show is caught here instead of reaching the caller.
        if (dialog.dialog?.isShowing != true) runCatching { dialog.show(this.childFragmentManager, dialog.dialogTag) }
            .getOrElse { it.toString() }
    }
}

/*
 * Confirm-dialog action for signing out or cancelling the account. On confirm it clears the stored
 * user, the session and the Authorization header inside a view-model job. It then reports the
 * outcome with toasts and, on success, posts a LogoutEvent before closing the fragment.
 */
package com.galtalin.lib.module.mine.account

import android.app.Application
import android.app.Dialog
import org.greenrobot.eventbus.EventBus
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.dialog.CommonBindDialog
import dialog.ConfirmAction
import event.LogoutEvent
import app.koin.inject.KoinInjection
import logging.Logger
import app.net.HttpHeaders
import session.UserSession
import toast.ToastUtils

internal class LogoutConfirmAction(private val dialog: Dialog?, private val fragment: AccountSettingFragment, private val confirmDialog: CommonBindDialog<AhzxDialogCommonConfirmBinding>, info: String, confirmButton: String) : ConfirmAction("温馨提示", info, "取消", confirmButton) {
    override fun onCancel() {
        dialog?.dismiss()
    }

    override fun onConfirm() {
        // The clearing steps run as one job of the fragment's view model, and the returned handle
        // is used below to attach success and error callbacks.
        val logoutJob = fragment.viewModel.launchOnIoWithState<Unit> {
            UserSession.clearUser(KoinInjection.inject(Application::class.java).value)
            UserSession.clearSession(KoinInjection.inject(Application::class.java).value)

            // Blanks the Authorization entry in the shared header map so the old token is no
            // longer kept there.
            HttpHeaders.headers["Authorization"] = null
        }
        // Toast text depends on fragment.cancelAccount, so this one action serves both plain
        // sign-out and account cancellation.
        logoutJob.onSuccess {
            ToastUtils.show(
                fragment, if (fragment.cancelAccount) "该账号已注销" else "已退出登录"
            )
            //发送账号退出通知
            EventBus.getDefault().post(LogoutEvent())
            fragment.finish()
        }
        logoutJob.onError {
            Logger.logError("error message：${it.message}")
            ToastUtils.show(
                fragment, if (fragment.cancelAccount) "注销失败，请稍后再试" else "退出失败，请稍后再试"
            )
        }
        // Dismissal is not tied to the job's outcome, so the dialog closes whether the clearing
        // later succeeds or fails.
        dialog?.dismiss()
    }
}

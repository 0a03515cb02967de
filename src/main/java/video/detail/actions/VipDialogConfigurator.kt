/*
 * Configures the open-VIP dialog when invoked with its CommonBindDialog. It sets the layout,
 * width, dim and both cancel flags, then wires the close, pay and watch-ad views to listeners once
 * the binding exists. The pay button forwards vipPaySuccessCallback and the watch-ad entry
 * forwards action, so callers decide what follows a payment or an ad.
 */
package video.detail.actions

import android.view.View
import ads.AuditChecker
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.DialogOpenVipBinding
import com.sollalia.dance.app.module.video.detail.VideoPageDetailActivity

/**
 * VIP对话框配置器
 * 负责配置VIP对话框的显示方式
 */
class VipDialogConfigurator(
    private val activity: VideoPageDetailActivity,
    private val vipPaySuccessCallback: () -> Unit,
    private val action: (Boolean) -> Unit
) : (CommonBindDialog<DialogOpenVipBinding>) -> Unit {
    override fun invoke(bind: CommonBindDialog<DialogOpenVipBinding>) {
        bind.apply {
            layoutId = R.layout.dialog_open_vip
            setWidthPercent(0.8f) // 两侧边距 20%
            setDimAmount(0.7f)
            // With both cancel flags off, closing relies on the listeners wired below.
            setCancelableFlag(false)
            setTouchOutsideCancelableFlag(false)
            // This runs after the binding is created, so the views in vdb exist when listeners are
            // attached. dialog is handed to listeners that dismiss it.
            setOnBindingCreated { vdb, dialog ->
                if (AuditChecker.isAppOnline() && AuditChecker.adOptionInfo?.isShowAd == false) {
                    vdb.layoutLookAdvideo.visibility = View.GONE
                }
                // The qualified this@VipDialogConfigurator picks the configurator's activity
                // rather than any same-named member of the bind receiver inside apply.
                vdb.ivDialogClose.setOnClickListener(
                    PageAdClickListener(dialog, this@VipDialogConfigurator.activity, bind)
                )

                vdb.btnOpenVip.setOnClickListener(
                    VipPayClickListener(
                        this@VipDialogConfigurator.activity,
                        vipPaySuccessCallback,
                        dialog
                    )
                )

                vdb.layoutLookAdvideo.setOnClickListener(
                    RewardAdClickListener(
                        dialog,
                        this@VipDialogConfigurator.activity,
                        action
                    )
                )
            }
        }
    }
}

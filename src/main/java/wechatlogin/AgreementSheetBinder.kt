/*
 * Binds the agreement dialog layout: tvUser gets a prompt followed by two tappable links, to the
 * user agreement and privacy policy URLs in ServerSettings, and the cancel and agree buttons get
 * listeners carrying the dialog and their callback.
 */
package wechatlogin

import agreement.AgreementTextBuilder
import android.app.Dialog
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import app.net.ServerSettings
import com.galtalin.lib.databinding.DialogClockUserBinding

class AgreementSheetBinder(
    private val agreementSheet: AgreementSheet,
    private val activity: FragmentActivity,
    private val cancel: () -> Unit,
    private val agree: () -> Unit
) :
    (DialogClockUserBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogClockUserBinding, dialog: Dialog?) {
        // Without LinkMovementMethod the link spans would render but would not respond to taps.
        binding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        // The text is cleared first so that binding the same view again does not append a second
        // copy.
        binding.tvUser.text = ""
        binding.tvUser.append("请阅读并同意")
        val userSpanned = AgreementTextBuilder.buildLinkText(
            activity,
            "《用户协议》",
            ServerSettings.userLinkUrl,
            null
        )
        binding.tvUser.append(userSpanned)
        binding.tvUser.append("和")
        val secretSpanned = AgreementTextBuilder.buildLinkText(
            activity,
            "《隐私政策》",
            ServerSettings.secretLinkUrl,
            null
        )
        binding.tvUser.append(secretSpanned)
        binding.tvRefresh.setOnClickListener(CancelClickListener(dialog, cancel))
        binding.tvAgree.setOnClickListener(AgreeClickListener(dialog, agree))
    }
}

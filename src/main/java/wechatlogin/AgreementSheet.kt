package wechatlogin

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogClockUserBinding
import dialog.DialogHelper

/** Asks, in a bottom sheet, to accept the user agreement and the privacy policy; [agree] runs once accepted. */
class AgreementSheet {
    fun showBottomAgreement(activity: FragmentActivity, agree: () -> Unit) {
        DialogHelper.bindDialog<DialogClockUserBinding> {
            layoutId = R.layout.dialog_clock_user
            setBottomSheetStyle()
            setWidthPercent(1f)
            // Cancel is a no-op here, so declining only closes the sheet and [agree] never runs.
            setOnBindingCreated(AgreementSheetBinder(this@AgreementSheet, activity, {}, agree))
        }.showSafely(activity)
    }
}

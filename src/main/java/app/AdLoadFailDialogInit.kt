/*
 * Sets up a CommonBindDialog for ad load failures by assigning the response-exception layout and
 * registering an AdLoadFailBinder to fill its views.
 */
package app

import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.AdError

class AdLoadFailDialogInit(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: AdError?
) : (CommonBindDialog<AhzxDialogResponseExceptionBinding>) -> Unit {
    override fun invoke(
        dialog: CommonBindDialog<AhzxDialogResponseExceptionBinding>
    ) {
        dialog.layoutId = R.layout.ahzx_dialog_response_exception
        // The binder is given the same ad type and error this initializer holds, so the dialog
        // text describes that failure.
        dialog.setOnBindingCreated(AdLoadFailBinder(
            adType = adType,
            adError = adError
        ))
    }
}

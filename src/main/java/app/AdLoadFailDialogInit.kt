package app

import com.galtalin.lib.R
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.AdError

class AdLoadFailDialogInit(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: AdError?
) : (CommonBindDialog) -> Unit {
    override fun invoke(
        d: CommonBindDialog
    ) {
        d.setLayoutId(R.layout.ahzx_dialog_response_exception)
        d.onBindingCreated = AdLoadFailBinder(
            adType = adType,
            adError = adError
        )
    }
}

/*
 * Fills a response-exception dialog binding with a fixed ad-load-failure title and a message built
 * from the ad type name and the error description; the dialog argument is unused.
 */
package app

import android.app.Dialog
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.AdError

class AdLoadFailBinder(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: AdError?
) : (
    AhzxDialogResponseExceptionBinding,
    Dialog?
) -> Unit {
    override fun invoke(
        binding: AhzxDialogResponseExceptionBinding,
        dialog: Dialog?
    ) {
        binding.title.text = "广告加载失败"
        // When adError is null, the template renders the literal text null in the message.
        binding.msg.text = "${adType.name}广告加载失败：${adError?.desc}"
    }
}

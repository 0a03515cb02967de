/*
 * Receives a payment outcome and always restores the normal view state. On success it shows a
 * success toast and finishes with a result; otherwise it shows a failure toast. The code and
 * message are not used.
 */
package vip.purchase

import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import toast.ToastUtils

class PurchaseResultCallback(
    private val fragment: AhzxVipFragment<*, *>,
) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, code: Int?, message: String?) {
        fragment.viewModel.showNormal()
        if (success) {
            ToastUtils.show(fragment, "购买成功")
            fragment.finishWithResult()
        } else {
            ToastUtils.show(fragment, "购买失败，请稍后再试")
        }
    }
}

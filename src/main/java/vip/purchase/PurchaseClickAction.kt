/*
 * Click action for the buy button. A VIP user just closes the screen with a result. Otherwise the
 * chosen good and pay channel start a WeChat or Alipay payment in a new main-thread coroutine, and
 * PurchaseResultCallback receives the outcome. The loading state shown before payment is cleared
 * by that callback, including when the user is not logged in.
 */
package vip.purchase

import android.app.Application
import androidx.viewbinding.ViewBinding
import app.AlipayPaymentTask
import app.AppLaunchManager
import app.BaseApplication
import app.WeChatPayRunner
import app.koin.inject.KoinInjection
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import session.UserSession

class PurchaseClickAction(
    private val fragment: AhzxVipFragment<*, *>,
    private val goodInfo: GoodInfo? = null,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        if (AppLaunchManager.isVipMember(context)) {
            fragment.finishWithResult()
            return
        }
        // A good passed in explicitly wins over the view model's selection; with neither, the
        // click does nothing and no loading state is shown.
        val selectedGood = goodInfo ?: fragment.viewModel.selectedGood.value ?: return
        fragment.viewModel.showLoadingState()
        val ctx = fragment.requireActivity()
        // Throws if no pay channel has been selected.
        val channel: PayChannel = fragment.viewModel.selectedChannel.value!!
        val productId = selectedGood.id
        val price = selectedGood.realPrice
        val footerText: String = fragment.viewModel.footerText
        val subtitle: String = fragment.viewModel.subtitle
        val callback: (Boolean, Int?, String?) -> Unit = PurchaseResultCallback(fragment)
        when (channel) {
            PayChannel.WEPAY -> {
                val lazyInject: Lazy<Application> =
                    KoinInjection.inject(Application::class.java)
                val myApplication: BaseApplication = lazyInject.value as BaseApplication
                // Payment runs only for a logged-in user; otherwise the callback gets code 10004,
                // which clears the loading state and shows the failure toast.
                if (UserSession.getUser(myApplication) != null) {
                    // The background splash ad is paused before handing off to the payment flow.
                    AppLaunchManager.pauseBgSplashAd()
                    MainScope().launch {
                        WeChatPayRunner(callback, myApplication, productId, footerText, price).run()
                    }
                    return
                }
                callback(false, 10004, "please user login first!!!")
            }

            PayChannel.ALIPAY -> {
                val myApplication: BaseApplication =
                    KoinInjection.inject(Application::class.java).value as BaseApplication
                if (UserSession.getUser(myApplication) != null) {
                    AppLaunchManager.pauseBgSplashAd()
                    MainScope().launch {
                        // The view model's subtitle is passed as the Alipay app id.
                        AlipayPaymentTask(
                            price = price,
                            app = myApplication,
                            callback = callback,
                            goodsId = productId,
                            aliAppId = subtitle,
                            activity = ctx,
                        ).run()
                    }
                    return
                }
                callback(false, 10004, "please login first!!!")
            }
            else -> return
        }
    }
}

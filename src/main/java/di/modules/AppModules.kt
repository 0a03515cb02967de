/*
 * Koin module definitions for view models and network services. View model constructor arguments
 * are resolved from the container with get(). The two Retrofit singletons share the scheme and
 * host from ServerSettings but differ in the net config passed to genRetrofitClient.
 */
package di.modules

import android.os.Bundle
import app.net.ServerSettings
import app.net.HttpApi
import app.net.NetConfig
import app.network.AppNetConfig
import app.retrofit.RetrofitClient
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.mine.AhzxMineViewModel
import com.galtalin.lib.module.mine.account.AccountSettingViewModel
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel
import com.galtalin.lib.module.web.WebPageViewModel
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel
import com.galtalin.lib.net.MainApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    val viewModelModule = module {
        viewModel { AhzxViewModel(get()) }
        viewModel { FeedbackViewModel(get(), get()) }
        viewModel { WebPageViewModel(get(), get()) }
        // WeChatLoginViewModel takes a Bundle supplied as a parameter at the point of request, so
        // callers must pass one; its other dependency comes from the container.
        viewModel { (bundle: Bundle) -> WeChatLoginViewModel(get(), bundle) }
        viewModel { AccountSettingViewModel(get()) }
        viewModel { AhzxMineViewModel(get()) }
    }

    val networkModule = module {
        // A single is built once on first resolution, so the base URL is read from ServerSettings
        // at that moment.
        single { // main api
            val netConfig = AppNetConfig()
            val baseUrl = "${ServerSettings.scheme}://${ServerSettings.host}"
            RetrofitClient.genRetrofitClient(netConfig, baseUrl).create(MainApi::class.java)
        }

        // Same base URL as MainApi, but built with a plain NetConfig instead of AppNetConfig.
        single {
            val netConfig = NetConfig()
            val baseUrl = "${ServerSettings.scheme}://${ServerSettings.host}"
            RetrofitClient.genRetrofitClient(netConfig, baseUrl).create(HttpApi::class.java)
        }

        // Registers the Moshi instance from RetrofitClient, so get() calls that need Moshi receive
        // that same object.
        single { RetrofitClient.moshi }
    }
}

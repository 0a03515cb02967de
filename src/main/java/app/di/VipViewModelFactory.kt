/*
 * Builds VipViewModel from the scope's Application and MainApi, unlike the neighbouring factories
 * that take ApiService; injection parameters are not read.
 */
package app.di

import android.app.Application
import com.galtalin.lib.net.MainApi
import com.sollalia.dance.app.module.mine.vip.VipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VipViewModelFactory : (Scope, ParametersHolder) -> VipViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): VipViewModel {
        return VipViewModel(
            scope.get(Application::class, null, null),
            scope.get(MainApi::class, null, null)
        )
    }
}

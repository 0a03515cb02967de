/*
 * Creates a SimpleVipViewModel from the scope's Application and MainApi, rather than ApiService.
 * It ignores any injection parameters.
 */
package app.di

import android.app.Application

import com.galtalin.lib.net.MainApi
import com.sollalia.dance.app.module.main.SimpleVipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SimpleVipViewModelFactory : Function2<Scope, ParametersHolder, SimpleVipViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SimpleVipViewModel {
        return SimpleVipViewModel(scope.get<Application>(), scope.get<MainApi>())
    }
}

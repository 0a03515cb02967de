/*
 * Creates a HomeViewModel from the Application and ApiService resolved in the Koin scope. It
 * ignores any parameters passed at injection time.
 */
package app.di

import android.app.Application

import app.network.ApiService
import com.sollalia.dance.app.module.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelFactory : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel {
        return HomeViewModel(scope.get<Application>(), scope.get<ApiService>())
    }
}

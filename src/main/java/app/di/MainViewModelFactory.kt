/*
 * Creates a MainViewModel from the Application and ApiService resolved in the Koin scope. It
 * ignores any parameters passed at injection time.
 */
package app.di

import android.app.Application

import app.network.ApiService
import com.sollalia.dance.app.module.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelFactory : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        return MainViewModel(scope.get<Application>(), scope.get<ApiService>())
    }
}

/*
 * Creates a VideoTypeListViewModel from the scope's Application and ApiService, plus a
 * caller-supplied Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle

import app.network.ApiService
import com.sollalia.dance.app.module.home.type.VideoTypeListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoTypeListViewModelFactory : Function2<Scope, ParametersHolder, VideoTypeListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoTypeListViewModel {
        // The Bundle must be the first parameter given to the Koin get or viewModel call, or this
        // lookup fails.
        val bundle = params.component1<Bundle>()
        return VideoTypeListViewModel(scope.get<Application>(), scope.get<ApiService>(), bundle)
    }
}

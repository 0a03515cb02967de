/*
 * Creates a SearchVideoListViewModel from the scope's Application and ApiService, plus a Bundle
 * that the caller supplies as an injection parameter.
 */
package app.di

import android.app.Application
import android.os.Bundle

import app.network.ApiService
import com.sollalia.dance.app.module.home.search.SearchVideoListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchVideoListViewModelFactory : Function2<Scope, ParametersHolder, SearchVideoListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchVideoListViewModel {
        // The caller must pass the Bundle as the first parameter of its Koin get or viewModel
        // call, or this lookup fails.
        val bundle = params.component1<Bundle>()
        return SearchVideoListViewModel(scope.get<Application>(), scope.get<ApiService>(), bundle)
    }
}

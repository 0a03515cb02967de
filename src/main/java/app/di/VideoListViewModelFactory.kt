/*
 * Creates a VideoListViewModel from the scope's Application and ApiService, plus a caller-supplied
 * Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle

import app.network.ApiService
import com.sollalia.dance.app.module.video.VideoListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoListViewModelFactory : Function2<Scope, ParametersHolder, VideoListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoListViewModel {
        // The Bundle must be the first parameter given to the Koin get or viewModel call, or this
        // lookup fails.
        val bundle = params.component1<Bundle>()
        return VideoListViewModel(scope.get<Application>(), scope.get<ApiService>(), bundle)
    }
}

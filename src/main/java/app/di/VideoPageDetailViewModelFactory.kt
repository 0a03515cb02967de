/*
 * Builds VideoPageDetailViewModel from the scope's Application and ApiService plus a Bundle that
 * the caller supplies.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.sollalia.dance.app.module.video.detail.VideoPageDetailViewModel
import app.network.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoPageDetailViewModelFactory : (Scope, ParametersHolder) -> VideoPageDetailViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): VideoPageDetailViewModel {
        // component1 reads injection parameter 0 as a Bundle, so callers must pass
        // parametersOf(bundle) or this lookup fails.
        val bundle = params.component1<Bundle>()
        return VideoPageDetailViewModel(
            scope.get(Application::class, null, null),
            scope.get<ApiService>(ApiService::class, null, null),
            bundle
        )
    }
}

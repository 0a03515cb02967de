/*
 * Creates a VideoManageViewModel from the Application and ApiService resolved in the Koin scope.
 * Unlike the list factories, it takes no Bundle and ignores any injection parameters.
 */
package app.di

import android.app.Application

import app.network.ApiService
import com.sollalia.dance.app.module.video.VideoManageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoManageViewModelFactory : Function2<Scope, ParametersHolder, VideoManageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoManageViewModel {
        return VideoManageViewModel(scope.get<Application>(), scope.get<ApiService>())
    }
}

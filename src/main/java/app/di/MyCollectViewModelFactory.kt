/*
 * Builds MyCollectViewModel from the Application and ApiService found in the Koin scope,
 * unqualified; Koin throws on creation if either has no definition.
 */
package app.di

import android.app.Application
import app.network.ApiService
import com.sollalia.dance.app.module.mine.collect.MyCollectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyCollectViewModelFactory : (Scope, ParametersHolder) -> MyCollectViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): MyCollectViewModel {
        return MyCollectViewModel(
            scope.get(Application::class, null, null),
            scope.get(ApiService::class, null, null)

        )
    }
}

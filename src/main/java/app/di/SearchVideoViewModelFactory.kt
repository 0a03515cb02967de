/*
 * Creates a SearchVideoViewModel from the scope's Application alone. It needs no ApiService, and
 * it ignores any injection parameters.
 */
package app.di

import android.app.Application

import com.sollalia.dance.app.module.home.search.SearchVideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchVideoViewModelFactory : Function2<Scope, ParametersHolder, SearchVideoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchVideoViewModel {
        return SearchVideoViewModel(scope.get<Application>())
    }
}

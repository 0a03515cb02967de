/*
 * Builds MyDownloadViewModel from the Application and ApiService resolved unqualified from the
 * Koin scope, so it shares the ApiService single; parameters are ignored.
 */
package app.di

import android.app.Application
import app.network.ApiService
import com.sollalia.dance.app.module.mine.download.MyDownloadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyDownloadViewModelFactory : (Scope, ParametersHolder) -> MyDownloadViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): MyDownloadViewModel {
        return MyDownloadViewModel(
            scope.get(Application::class, null, null),
            scope.get(ApiService::class, null, null)

        )
    }
}

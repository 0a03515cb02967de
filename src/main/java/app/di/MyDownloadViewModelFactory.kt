package app.di

import android.app.Application
import app.network.ApiService
import com.sollalia.dance.app.module.mine.download.MyDownloadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyDownloadViewModelFactory : (Scope, ParametersHolder) -> MyDownloadViewModel {

    override fun invoke(p1: Scope, p2: ParametersHolder): MyDownloadViewModel {
        return MyDownloadViewModel(
            p1.get(Application::class, null, null),
            p1.get(ApiService::class, null, null)

        )
    }
}

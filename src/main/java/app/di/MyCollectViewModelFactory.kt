package app.di

import android.app.Application
import app.network.ApiService
import com.sollalia.dance.app.module.mine.collect.MyCollectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyCollectViewModelFactory : (Scope, ParametersHolder) -> MyCollectViewModel {

    override fun invoke(p1: Scope, p2: ParametersHolder): MyCollectViewModel {
        return MyCollectViewModel(
            p1.get(Application::class, null, null),
            p1.get(ApiService::class, null, null)

        )
    }
}

package app.di

import android.app.Application
import android.os.Bundle
import com.sollalia.dance.app.module.video.detail.VideoPageDetailViewModel
import app.network.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoPageDetailViewModelFactory : (Scope, ParametersHolder) -> VideoPageDetailViewModel {

    override fun invoke(p1: Scope, p2: ParametersHolder): VideoPageDetailViewModel {
        val bundle = p2.component1<Bundle>()
        return VideoPageDetailViewModel(
            p1.get(Application::class, null, null),
            p1.get<ApiService>(ApiService::class, null, null),
            bundle
        )
    }
}

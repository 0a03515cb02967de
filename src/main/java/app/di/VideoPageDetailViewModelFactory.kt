package app.di

import android.app.Application
import android.os.Bundle
import com.sollalia.dance.app.module.video.detail.VideoPageDetailViewModel
import app.network.ApiService
import parameter.ParametersHolder
import scope.Scope

object VideoPageDetailViewModelFactory : (Scope, ParametersHolder) -> VideoPageDetailViewModel {

    override fun invoke(p1: Scope, p2: ParametersHolder): VideoPageDetailViewModel {
        val bundle = p2.get<Bundle>(Bundle::class)
        return VideoPageDetailViewModel(
            p1.get(Application::class, null, null),
            p1.get<ApiService>(ApiService::class, null, null),
            bundle
        )
    }
}

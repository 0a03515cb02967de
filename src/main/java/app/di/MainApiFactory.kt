package app.di

import app.network.ApiService
import app.network.RetrofitConfig
import http.RetrofitClient
import parameter.ParametersHolder
import scope.Scope

object MainApiFactory : (Scope, ParametersHolder) -> ApiService {

    override fun invoke(p1: Scope, p2: ParametersHolder): ApiService {
        return RetrofitClient.genRetrofitClient(
            retrofitConfig = RetrofitConfig(),
            url = "https://api.service.example",
        )
            .create(ApiService::class.java)
    }
}

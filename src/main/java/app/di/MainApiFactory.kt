/*
 * Creates the ApiService implementation from a Retrofit client built with a new NetConfig and a
 * base URL made of the ServerSettings scheme, then "://", then the host; Koin's parameters are not
 * used.
 */
package app.di

import app.net.ServerSettings
import app.net.NetConfig
import app.network.ApiService
import app.retrofit.RetrofitClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainApiFactory : (Scope, ParametersHolder) -> ApiService {

    override fun invoke(scope: Scope, params: ParametersHolder): ApiService {
        return RetrofitClient.genRetrofitClient(
            retrofitConfig = NetConfig(),
            url = "${ServerSettings.scheme}://${ServerSettings.host}",
        )
            .create(ApiService::class.java)
    }
}

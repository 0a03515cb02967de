package app.di

import android.app.Application
import com.galtalin.lib.net.MainApi
import com.sollalia.dance.app.module.mine.vip.VipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VipViewModelFactory : (Scope, ParametersHolder) -> VipViewModel {

    override fun invoke(p1: Scope, p2: ParametersHolder): VipViewModel {
        return VipViewModel(
            p1.get(Application::class, null, null),
            p1.get(MainApi::class, null, null)
        )
    }
}

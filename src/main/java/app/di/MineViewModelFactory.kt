package app.di

import android.app.Application
import com.sollalia.dance.app.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MineViewModelFactory : (Scope, ParametersHolder) -> MineViewModel {

    override fun invoke(p1: Scope, p2: ParametersHolder): MineViewModel {
        return MineViewModel(
            p1.get(Application::class, null, null)
            )
    }
}

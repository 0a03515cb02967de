/*
 * Builds MineViewModel from the Application found in the Koin scope, with no qualifier; injection
 * parameters are not read.
 */
package app.di

import android.app.Application
import com.sollalia.dance.app.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MineViewModelFactory : (Scope, ParametersHolder) -> MineViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): MineViewModel {
        return MineViewModel(
            scope.get(Application::class, null, null)
            )
    }
}

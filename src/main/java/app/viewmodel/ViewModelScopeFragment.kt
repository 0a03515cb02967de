/*
 * ScopeFragment extension that resolves the ViewModel from the fragment's own Koin scope through
 * ScopeViewModelResolver, rather than from the global Koin instance.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.koin.ParametersHolder
import app.koin.ScopeViewModelResolver
import org.koin.core.qualifier.Qualifier
import org.koin.android.scope.ScopeFragment
import ui.viewmodel.ViewModelStoreHolder
import kotlin.reflect.KClass

fun <T : ViewModel> ScopeFragment.getViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T {
    return ScopeViewModelResolver.getViewModel(scope, qualifier, owner, clazz, parameters)
}

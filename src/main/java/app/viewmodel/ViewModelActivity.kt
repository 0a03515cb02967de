/*
 * Activity extension that gets a ViewModel of the given class through ViewModelResolver. It passes
 * this activity's Koin instance together with the optional qualifier, the store owner lambda and
 * the parameters lambda.
 */
package app.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.koin.ViewModelResolver
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import ui.viewmodel.ViewModelStoreHolder
import kotlin.reflect.KClass

fun <T : ViewModel> AppCompatActivity.getViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T {
    return ViewModelResolver.getViewModel(getKoin(), qualifier, owner, clazz, parameters)
}

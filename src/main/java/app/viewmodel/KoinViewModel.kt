/*
 * Resolves a ViewModel of the given class via ViewModelCreator, passing the Koin root scope from
 * scopeRegistry with the caller's qualifier, owner lambda, and optional extras and parameter
 * producers unchanged.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import owner.ViewModelOwner
import creator.ViewModelCreator
import koin.Koin
import parameters.ParametersHolder

fun <T : ViewModel> Koin.getViewModel(
    qualifier: Qualifier?,
    extrasProducer: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?,
): T {
    return ViewModelCreator.create(
        scopeRegistry.rootScope,
        qualifier,
        extrasProducer,
        owner,
        clazz,
        parameters
    )
}

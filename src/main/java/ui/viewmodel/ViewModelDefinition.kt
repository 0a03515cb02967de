/*
 * Bundles a class, an optional Koin qualifier, an optional ParametersHolder supplier and a
 * ViewModelStore into read-only properties, with no logic of its own.
 */
package ui.viewmodel

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Suppress("MemberVisibilityCanBePrivate")
class ViewModelDefinition<T : Any>(clazz: KClass<T>, qualifier: Qualifier?, initializer: (() -> ParametersHolder)?, viewModelStore: ViewModelStore) {
    val qualifier = qualifier
    /**
     * Null when no parameters supplier was given.
     */
    val initializer: (() -> ParametersHolder)? = initializer
    val viewModelStore = viewModelStore
    val clazz = clazz
}

/*
 * Resolves instances from the global Koin container, either at once through get or lazily and only
 * once through inject, and both can be called statically from Java.
 */
package app.koin.inject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

object KoinInjection {

    @JvmStatic
    @JvmOverloads
    fun <T> get(clazz: Class<T>, qualifier: Qualifier? = null, parameters: (() -> ParametersHolder)? = null): T {
        return KoinJavaComponent.get(clazz, qualifier, parameters)
    }

    @JvmStatic
    fun <T> inject(clazz: Class<T>): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get(clazz) }
}

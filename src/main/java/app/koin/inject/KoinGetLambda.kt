/*
 * Wraps a Koin lookup as a no-argument function that resolves clazz, with qualifier and
 * parameters, on every invoke.
 */
package app.koin.inject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinGetLambda<T>(
    private val clazz: Class<T>,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<T> {

    override fun invoke(): T {
        return KoinInjection.get(clazz, qualifier, parameters)
    }
}

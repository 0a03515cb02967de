package com.galtalin.lib

import android.content.ComponentCallbacks
import com.galtalin.lib.net.MainApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke resolves again; the container decides whether that yields the same instance.
 */
class MainApiLookup(
        val callbacks: ComponentCallbacks,
        val qualifier: Qualifier?,
        val parameters: (() -> ParametersHolder)?
) : () -> MainApi {
    // Looks up MainApi in the root scope of the component's dependency container
    override fun invoke(): MainApi
        = callbacks.getKoin().get(MainApi::class, qualifier, parameters)
}

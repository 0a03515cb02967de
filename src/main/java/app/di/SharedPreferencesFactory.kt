/*
 * Opens the app's private SharedPreferences file named "configs" using the Context from the Koin
 * scope.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesFactory : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferences {
        val context = scope.get<Context>()
        // It is registered as a factory, so this runs on every injection, but Android returns the
        // same SharedPreferences object for the same name within a process.
        return context.getSharedPreferences("configs", Context.MODE_PRIVATE)
    }
}

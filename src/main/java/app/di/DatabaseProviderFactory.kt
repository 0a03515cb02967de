/*
 * Builds the VideoDatabaseProvider from the Context in the resolving Koin scope. Because
 * AppModuleDefinition declares it as a single, it runs once and every consumer shares the result.
 */
package app.di

import android.content.Context

import app.database.VideoDatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatabaseProviderFactory : Function2<Scope, ParametersHolder, VideoDatabaseProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoDatabaseProvider {
        return VideoDatabaseProvider(scope.get<Context>())
    }
}

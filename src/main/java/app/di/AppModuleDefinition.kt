/*
 * Registers one shared database provider and one video cache qualified by VIDEO_CACHE_DIR, and
 * builds SharedPreferences anew on each request.
 */
package app.di

import org.koin.core.module.Module

internal val AppModuleDefinition: Module.() -> Unit = {
    single(definition = DatabaseProviderFactory)
    single(VIDEO_CACHE_DIR, definition = SimpleCacheFactory)
    factory(definition = SharedPreferencesFactory)
}

/*
 * Builds the video disk cache for ExoPlayer, stored in a "video" folder and indexed through the
 * shared VideoDatabaseProvider. AppModuleDefinition registers it as a single under
 * VIDEO_CACHE_DIR.
 */
package app.di

import android.content.Context

import app.cache.NoOpCacheEvictor
import app.database.VideoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleCacheFactory : Function2<Scope, ParametersHolder, SimpleCache> {
    override fun invoke(scope: Scope, params: ParametersHolder): SimpleCache {
        val context = scope.get<Context>()
        val databaseProvider = scope.get<VideoDatabaseProvider>()

        // Prefer external cache storage, fall back to internal cache
        val dir = context.externalCacheDir
        // ExoPlayer lets only one SimpleCache use a folder at a time, so a second instance over
        // this directory would fail. That is why this must stay a single.
        return SimpleCache(
            File(dir ?: context.cacheDir, "video"),
            NoOpCacheEvictor(),
            databaseProvider
        )
    }
}

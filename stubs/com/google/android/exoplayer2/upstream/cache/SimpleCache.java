// Stands in for ExoPlayer 2's SimpleCache: a media cache in a directory.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache {

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        // Unlike SimpleCache, a second instance on one folder doesn't throw.
        cacheDir.mkdirs();
    }
}

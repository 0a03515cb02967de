// Stands in for ExoPlayer 2's CacheEvictor: the eviction policy a SimpleCache is given.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}

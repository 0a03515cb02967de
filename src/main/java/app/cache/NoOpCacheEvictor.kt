package app.cache

import com.google.android.exoplayer2.upstream.cache.CacheEvictor

/** The video cache keeps what it holds: nothing is evicted. */
class NoOpCacheEvictor : CacheEvictor

// Stands in for ExoPlayer 2's DatabaseProvider: where a SimpleCache keeps its index.
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}

// Stands in for ExoPlayer 2's RawResourceDataSource: the URI of a raw resource.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class RawResourceDataSource {

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse("rawresource:///" + rawResourceId);
    }
}

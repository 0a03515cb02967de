// Stands in for the resource ids of ExoPlayer 2's UI module (com.google.android.exoplayer2.ui).
package com.google.android.exoplayer2.ui;

public final class R {
    public static final class id {
        public static final int exo_content_frame = 0x00e00001;
    }
}

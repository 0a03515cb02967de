// Stands in for ExoPlayer 2's Player interface (com.google.android.exoplayer2): the type a StyledPlayerView shows.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_READY = 3;
}

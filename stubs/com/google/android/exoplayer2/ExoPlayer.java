// Stands in for ExoPlayer 2's ExoPlayer: keeps the media item it is given, its repeat mode, whether it plays and its state (ready once prepared, idle once released); it decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayer implements Player {

    public static final int REPEAT_MODE_ALL = 2;

    private MediaItem mediaItem;
    private int repeatMode;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void prepare() {
        // Ready at once here, while ExoPlayer first reports STATE_BUFFERING while loading.
        playbackState = STATE_READY;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void release() {
        playbackState = STATE_IDLE;
    }
}

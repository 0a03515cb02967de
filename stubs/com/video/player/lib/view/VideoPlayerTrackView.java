// Stands in for the video player view of com.video.player.lib: plays its source through the app's PlayerEngine.
package com.video.player.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import callback.PlayerStateCallback;
import player.PlaybackHost;
import player.BasePlayerView;
import player.PlayerEngine;
import widget.VideoLayout;

public class VideoPlayerTrackView extends BasePlayerView {

    private final PlaybackHost host = new PlaybackHost();
    private String url;

    public VideoPlayerTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        host.playerView = this;
    }

    public void setVideoUrl(String url, String title) {
        this.url = url;
    }

    public void setOnVideoEventListener(PlayerStateCallback listener) {
        host.stateCallback = listener;
    }

    // The engine plays one source at a time: it leaves the previous view's picture and takes this view's.
    public void startPlayback() {
        PlayerEngine engine = PlayerEngine.getInstance();
        engine.releaseSurface();
        VideoLayout videoLayout = new VideoLayout(getContext());
        videoLayout.setSurfaceTextureListener(engine);
        engine.videoLayout = videoLayout;
        addView(videoLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        PlayerEngine.listener = host;
        engine.open(url, getContext(), 0);
    }

    public void resume() {
        PlayerEngine.getInstance().play();
    }

    // No floating window and no full screen in this stand-in.
    public void setGlobaEnable(boolean enable) {
    }

    public void setScrrenOrientation(int orientation) {
    }

    // No progress or buffering controls are drawn by this stand-in; the screens get progress from their listener.
    @Override
    public void onProgress(long duration, long position, int buffer) {
    }

    @Override
    public void onBuffering(int percent) {
    }

    @Override
    public void onProgressUpdate(long duration, long position, int percent) {
    }
}

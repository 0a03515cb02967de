package player;

import control.PlaybackControl;

/**
 * 播放器管理：界面控制当前播放引擎的入口
 */
public final class MediaPlayerManager {

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    // 当前的播放引擎，由引擎创建时登记
    public static PlaybackControl playbackControl;

    // 是否允许使用移动网络播放
    public boolean allowMobile = true;
    // 下一次 onPause 不暂停
    public boolean skipPauseOnce;

    public static MediaPlayerManager getInstance() {
        return INSTANCE;
    }

    public void play() {
        if (playbackControl != null) {
            playbackControl.play();
        }
    }

    public void pause() {
        if (playbackControl != null) {
            playbackControl.pause();
        }
    }

    public boolean isPlaying() {
        return playbackControl != null && playbackControl.isPlaying();
    }

    public void setLooping(boolean looping) {
        if (playbackControl != null) {
            playbackControl.setLooping(looping);
        }
    }

    public void onResume() {
        if (playbackControl != null) {
            playbackControl.onResume();
        }
    }

    public void onPause() {
        if (playbackControl != null) {
            playbackControl.onPause();
        }
    }

    public void onDestroy() {
        if (playbackControl != null) {
            playbackControl.onDestroy();
        }
    }
}

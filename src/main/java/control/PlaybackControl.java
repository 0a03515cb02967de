package control;

/**
 * 播放引擎对外的控制接口
 */
public interface PlaybackControl {

    void play();

    void pause();

    void setLooping(boolean looping);

    void release(boolean force);

    void seekTo(long position);

    long getDuration();

    int getState();

    boolean isPlaying();

    void onResume();

    void onPause();

    void onDestroy();

    void resumeOrStart();
}

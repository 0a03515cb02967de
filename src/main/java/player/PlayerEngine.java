/*
 * Drives one process-wide engine that streams a URL through a MediaPlayer, keeps a numeric
 * playback state and reports changes to the static listener host. open() checks the URL, the
 * network type and audio focus, then builds a new player and prepares it asynchronously. The
 * MediaPlayer callbacks then move the state through preparing, buffering, playing, idle or error.
 * play, pause, seekTo and resumeOrStart change the state from the UI side. release,
 * releaseMediaPlayer and onDestroy tear down the player, surface, audio focus and Wi-Fi lock. A
 * 100 ms Timer task polls the position off the main thread and hands progress to the host's player
 * view.
 */
package player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import control.AudioFocus;
import control.PlaybackControl;
import control.PlaybackSession;
import network.NetworkMonitor;
import widget.VideoLayout;

/**
 * 音频播放引擎
 * 用于播放在线媒体资源
 */
public final class PlayerEngine implements PlaybackControl, TextureView.SurfaceTextureListener
        , MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener
        , MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Double-checked singleton; volatile so another thread never sees a partly built engine.
     * onDestroy nulls it, so the next getInstance builds and registers a fresh engine.
     */
    public static volatile PlayerEngine instance;
    /**
     * Shared focus helper created on the first open that passes the network checks; onDestroy
     * releases and nulls it.
     */
    public static AudioFocus audioFocus;
    /**
     * Recreated by open whenever a context is passed; acquired just before prepareAsync and let go
     * by the release helpers.
     */
    public static WifiManager.WifiLock wifiLock;
    /**
     * Set by open only when a context is given, so resumeOrStart's open(url, null, 0) reuses the
     * last one; cleared in onDestroy.
     */
    public static Context appContext;

    /**
     * The constructor run here registers the new engine with MediaPlayerManager as its playback
     * control.
     */
    public static PlayerEngine getInstance() {
        if (instance == null) {
            synchronized (PlayerEngine.class) {
                if (instance == null) {
                    instance = new PlayerEngine();
                }
            }
        }
        return instance;
    }

    public MediaPlayer mediaPlayer;
    public VideoLayout videoLayout;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public String url;
    /**
     * Start offset in ms, applied once in onPrepared and then reset to 0.
     */
    public int seekPosition;
    /**
     * Last value from onBufferingUpdate, read by the timer thread; reset to 0 whenever the player
     * is torn down.
     */
    public int bufferPercent;
    public Timer progressTimer;
    public ProgressTask progressTask;
    /**
     * Counts 100 ms ticks so that every tenth tick drives the slower progress-bar update; reset by
     * cancelTimers.
     */
    public long tickCount=0;

    // 播放状态：0 空闲，1 准备中，2 缓冲中，3 播放中，4 已暂停，5 已恢复播放，6 跳转中，7 移动网络，8 出错
    public static int state;
    /**
     * Static, so one host is shared by every engine; it gets state changes, and its playerView
     * gets progress.
     */
    public static PlaybackHost listener;

    /**
     * Disposed and cleared by stop, release and onDestroy; the other three hosts only by
     * onDestroy.
     */
    public PlaybackHost stateHost;
    public PlaybackHost errorHost;
    public PlaybackHost bufferHost;
    public PlaybackHost videoHost;

    /**
     * Touches the manager first so its singleton exists before this engine is stored in it.
     */
    public PlayerEngine() {
        // 确保管理器已初始化
        MediaPlayerManager.getInstance();
        MediaPlayerManager.playbackControl = this;
    }

    /**
     * 开始播放[如果更改，则加载新资源后播放]
     *
     * @param seekTime   seek时间 毫秒
     */
    public void open(String mediaUrl, Context appContext, int seekTime) {
        // An empty URL reports idle and returns before any teardown, so a current player is left
        // as it is.
        if (TextUtils.isEmpty(mediaUrl)) {
            state = 0;
            if (listener != null) {
                listener.onStateChanged(state, "播放地址为空");
            }
            return;
        }
        // A repeat open of the URL that is still preparing is ignored, so preparation is not
        // restarted.
        if (state == 1 && this.url.equals(mediaUrl)) {
            return;
        }
        // Saved before the network checks so that resumeOrStart can reopen the same URL after a
        // failure.
        this.seekPosition = seekTime;
        this.url = mediaUrl;
        if (appContext != null) {
            this.appContext = appContext;
            // The held lock is let go before its reference is replaced by a new one.
            releaseWifiLock();
            wifiLock = ((WifiManager) this.appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "MUSIC_LOCK");
        }
        // Any previous player is torn down before the checks, so even a rejected open leaves no
        // player running.
        releaseMediaPlayer();
        if (NetworkMonitor.getInstance().isNetworkConnected(PlayerEngine.this.appContext)) {
            // On a connected network that is not Wi-Fi, playback needs allowMobile; otherwise the
            // open ends in state 7 with no player.
            if (!NetworkMonitor.getInstance().isWifiConnected(PlayerEngine.this.appContext) && !MediaPlayerManager.getInstance().allowMobile) {
                state = 7;
                if (listener != null) {
                    listener.onStateChanged(state, "正在使用移动网络");
                }
                return;
            }
            // The timer starts before preparation; until the player is playing, its ticks report
            // -1 for duration and position.
            startProgressTimer();
            if (audioFocus == null) {
                audioFocus = new AudioFocus(this.appContext.getApplicationContext());
            }
            // Replaced on each open: regaining focus resumes only a paused player (state 4), and
            // losing focus always pauses.
            audioFocus.focusListener = new AudioFocus.AudioFocusListener() {
                @Override
                public void onAudioFocusGain() {
                    if (state == 4) {
                        play();
                    }
                }

                @Override
                public void onAudioFocusLost() {
                    pause();
                }
            };
            AudioManager audioManager = audioFocus.audioManager;
            // Without an AudioManager the request is treated as granted.
            int audioFocusState = audioManager != null
                    ? audioManager.requestAudioFocus(audioFocus.focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                    : AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            if (audioFocusState == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                state = 1;
                try {
                    // A new player is built for each open, and all of its callbacks route back to
                    // this engine.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setOnBufferingUpdateListener(this);
                    mediaPlayer.setOnSeekCompleteListener(this);
                    mediaPlayer.setOnErrorListener(this);
                    mediaPlayer.setOnInfoListener(this);
                    mediaPlayer.setOnVideoSizeChangedListener(this);
                    mediaPlayer.setLooping(false);
                    // The partial wake lock keeps the CPU running while the player plays with the
                    // screen off.
                    mediaPlayer.setWakeMode(PlayerEngine.this.appContext, PowerManager.PARTIAL_WAKE_LOCK);
                    // setDataSource(String, Map) is reached by reflection and called with a null
                    // header map.
                    Method method = MediaPlayer.class.getDeclaredMethod("setDataSource", String.class, Map.class);
                    method.invoke(mediaPlayer, url, null);
                    if (listener != null) {
                        listener.onStateChanged(state, "播放准备中");
                    }
                    if (wifiLock != null) {
                        // Acquired only after the source is set; releaseWifiLock checks isHeld
                        // before releasing.
                        wifiLock.acquire();
                    }
                    // Asynchronous prepare; onPrepared starts playback once the source is ready.
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    // Any failure while building the player stops the timer, frees the player and
                    // reports state 8 with the exception message.
                    e.printStackTrace();
                    this.cancelTimers();
                    this.releaseMediaPlayer();
                    state = 8;
                    if (listener != null) {
                        listener.onStateChanged(8, "播放失败，" + e.getMessage());
                    }
                }
            } else {
                // Focus denied: no player is created, and error state 8 is reported.
                state = 8;
                if (listener != null) {
                    listener.onStateChanged(8, "未成功获取音频输出焦点");
                }
            }
        } else {
            // No network reports idle rather than error, so resumeOrStart will call open again.
            state = 0;
            if (listener != null) {
                listener.onStateChanged(0, "网络未连接");
            }
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Forces teardown even while a playback session is active, unlike a non-forced release.
        this.release(true);
        PlaybackSession.getInstance().clear();
        if (this.stateHost != null) {
            this.stateHost.dispose();
            this.stateHost = null;
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // isPlaying or pause can throw on a player in the wrong state; the exception is swallowed,
        // and the finally still stops the timer and reports paused state 4, even when there is no
        // player.
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (RuntimeException e) {
        } finally {
            this.cancelTimers();
            state = 4;
            if (listener != null) {
                listener.onStateChanged(4, null);
            }
        }
    }

    /**
     * 恢复播放
     */
    @Override
    public void play() {
        // Preparing, playing or resumed needs nothing; idle, buffering, paused, seeking,
        // mobile-network and error states fall through to start().
        if (state == 3 || state == 1 || state == 5) {
            return;
        }
        RuntimeException error = null;
        try {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } catch (RuntimeException e) {
            error = e;
        } finally {
            // State 5 and the timer restart happen only when a player exists and start() did not
            // throw; a failure leaves the state unchanged.
            if (mediaPlayer != null && error == null) {
                state = 5;
                if (listener != null) {
                    listener.onStateChanged(5, null);
                }
                this.startProgressTimer();
            }
        }
    }

    /**
     * 设置循环播放
     */
    @Override
    public void setLooping(boolean looping) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * 释放播放资源
     *
     * @param force 是否强制释放【false 时若有活动会话则不释放】
     */
    @Override
    public void release(boolean force) {
        // A non-forced release yields to an active playback session and changes nothing.
        if (!force && PlaybackSession.getInstance().isActive()) {
            return;
        }
        this.cancelTimers();
        // The player is stopped only if it is playing, then reset and released; a throw here still
        // runs the cleanup in finally.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // The surface, focus, Wi-Fi lock, session and state host are released here, and idle
            // state 0 is reported.
            this.bufferPercent = 0;
            this.releaseSurface();
            if (audioFocus != null) {
                audioFocus.release();
            }
            this.releaseWifiLock();
            state = 0;
            if (listener != null) {
                listener.onStateChanged(0,null);
            }
            PlaybackSession.getInstance().clear();
            if (stateHost != null) {
                stateHost.dispose();
                stateHost = null;
            }
        }
    }

    /**
     * 跳转到指定播放位置
     */
    @Override
    public void seekTo(long position) {
        // No player gives a duration of 0, as does an unknown length, and in both cases no seek is
        // made.
        if (getDuration() <= 0) {
            return;
        }
        try {
            if (mediaPlayer != null) {
                PlayerEngine engine = PlayerEngine.getInstance();
                // A seek from pause keeps state 4, so onSeekComplete will not switch to playing;
                // otherwise state 6 holds until the seek completes.
                if (engine.getState() != 4) {
                    state = 6;
                    if (engine.listener != null) {
                        engine.listener.onStateChanged(6, null);
                    }
                }
                // API 26 and later seek to the closest frame; older APIs take an int, so the long
                // position is narrowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo((int) position);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前播放总时长
     */
    @Override
    public long getDuration() {
        // Returns 0 when there is no player or getDuration throws, which seekTo treats as not
        // seekable.
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.getDuration();
            }
        } catch (RuntimeException e) {
        }
        return 0;
    }

    /**
     * 获取当前状态
     */
    @Override
    public int getState() {
        return state;
    }

    /**
     * 当前是否在播放中
     */
    @Override
    public boolean isPlaying() {
        // Buffering counts as playing; paused, seeking and preparing do not.
        if (mediaPlayer != null && (state == 5 || state == 3 || state == 2)) {
            return true;
        }
        return false;
    }

    /**
     * 当前是否可以作为播放对象
     */
    public boolean isInPlaybackState() {
        // Only states 1 to 5 with a live player count; in the seeking, mobile-network, idle and
        // error states onPause releases instead of pausing.
        if (mediaPlayer != null && (state == 1 || state == 2 || state == 3 || state == 4 || state == 5)) {
            return true;
        }
        return false;
    }

    public void notifyState() {
        // Re-sends the current state to the listener with no message.
        if (listener != null) {
            listener.onStateChanged(state, null);
        }
    }

    public void releaseSurface() {
        // The layout is detached from its listener and its parent before being dropped, and then
        // the Surface built in onPrepared is released; the texture is only dereferenced.
        if (videoLayout != null) {
            videoLayout.setSurfaceTextureListener(null);
            if (videoLayout.getParent() != null) {
                ((ViewGroup) videoLayout.getParent()).removeView(videoLayout);
            }
            videoLayout = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        surfaceTexture = null;
    }

    public void releaseMediaPlayer() {
        // Does the same player teardown as release, but leaves the surface, state, timer, session
        // and hosts alone; open and onError add their own state handling.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            this.bufferPercent = 0;
            if (audioFocus != null) {
                audioFocus.release();
            }
            this.releaseWifiLock();
        }
    }

    public void releaseWifiLock() {
        // Releases the lock only when it is currently held.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    public void startProgressTimer() {
        // A task already scheduled is kept, so repeated calls do not stack timers. The task runs
        // every 100 ms with no initial delay, on the Timer's own thread.
        if (this.progressTask == null) {
            this.progressTimer = new Timer();
            this.progressTask = new ProgressTask();
            this.progressTimer.schedule(this.progressTask, 0, 100);
        }
    }

    public void cancelTimers() {
        if (this.progressTask != null) {
            this.progressTask.cancel();
            this.progressTask = null;
        }
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }
        // Resetting here means a new timer's first bar update comes on its tenth tick, about 900
        // ms after scheduling, since ticks run at 0, 100, ... 900 ms.
        this.tickCount = 0;
    }

    @Override
    public void onResume() {
        // Resumes only when a URL was opened and the state is 1 to 5; play() ignores 1, 3 and 5,
        // so in effect only paused or buffering players start.
        if (!TextUtils.isEmpty(url) && isInPlaybackState()) {
            play();
        }
    }

    @Override
    public void onPause() {
        // Lets one lifecycle pause pass without touching playback; the flag is cleared so the next
        // pause acts.
        if (MediaPlayerManager.getInstance().skipPauseOnce) {
            MediaPlayerManager.getInstance().skipPauseOnce = false;
            return;
        }
        // While a playback session is active, the player is left running.
        if (PlaybackSession.getInstance().isActive()) {
            return;
        }
        // A usable player is paused; anything else is fully released.
        if (isInPlaybackState()) {
            pause();
        } else {
            release(true);
        }
    }

    @Override
    public void onDestroy() {
        // While a session is active, nothing is torn down.
        if (PlaybackSession.getInstance().isActive()) {
            return;
        }
        // Focus is dropped for good here, so the next open builds a new AudioFocus.
        if (audioFocus != null) {
            audioFocus.release();
            audioFocus.audioManager = null;
            audioFocus = null;
        }
        release(true);
        appContext = null;
        url = null;
        // Clearing the singleton makes the next getInstance build and register a new engine; this
        // object's hosts are disposed after that.
        instance = null;
        MediaPlayerManager.getInstance().skipPauseOnce = false;
        if (bufferHost != null) {
            bufferHost.dispose();
            bufferHost = null;
        }
        if (videoHost != null) {
            videoHost.dispose();
            videoHost = null;
        }
        if (errorHost != null) {
            errorHost.dispose();
            errorHost = null;
        }
        if (stateHost != null) {
            stateHost.dispose();
            stateHost = null;
        }
    }

    @Override
    public void resumeOrStart() {
        // Works as a toggle: states 1, 2, 3 and 5 pause; paused re-requests focus and plays; idle
        // or error reopens the saved url from 0 with the stored context. States 6 and 7 do
        // nothing.
        switch (state) {
            case 1:
            case 2:
            case 3:
            case 5:
                this.pause();
                break;
            case 4:
                if (audioFocus != null && audioFocus.audioManager != null) {
                    // Focus is requested again before resuming; the result is not checked, and
                    // play runs regardless.
                    audioFocus.audioManager.requestAudioFocus(audioFocus.focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
                this.play();
                break;
            case 0:
            case 8:
                this.open(this.url, null, 0);
                break;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The first texture is kept for onPrepared to wrap in a Surface; when one is already held,
        // it is set back on the layout so video continues on the same texture.
        if (this.surfaceTexture == null) {
            this.surfaceTexture = surfaceTexture;
            //播放准备初始化会调setDataSource和mediaPlayer.prepareAsync(),若用了setSurface()，
//            则在setDataSource和mediaPlayer.prepareAsync()之后调用
        } else {
            videoLayout.setSurfaceTexture(this.surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false while a texture is kept tells TextureView not to release it, so it can
        // be reattached; true only when none is stored.
        return this.surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A stored texture gets a fresh Surface, and any previous one is released first, so video
        // renders into the layout.
        if (surfaceTexture != null) {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            surface = new Surface(surfaceTexture);
            mp.setSurface(surface);
        }
        // A pause during preparation is kept: the player is prepared but not started.
        if (state != 4) {
            mp.start();
        }
        // 没有画面的流（音频）不会有缓冲结束或首帧事件：开始即为播放中
        if (state == 1 && mp.getVideoWidth() == 0) {
            state = 3;
            if (listener != null) {
                listener.onStateChanged(3, null);
            }
        }
        if (seekPosition > 0) {
            // A pending start offset is applied after start; open(url, ctx, 30000) seeks to 30 s,
            // and onSeekComplete then reports state 3.
            mp.seekTo(seekPosition);
            seekPosition = 0;
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Unless paused, a finished seek restarts the timer and reports playing; a seek made while
        // paused stays in state 4.
        if (state != 4) {
            this.startProgressTimer();
            state = 3;
            if (listener != null) {
                listener.onStateChanged(3, null);
            }
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start maps to 2, and buffering end or the first video frame maps to 3; other
        // codes leave the state alone, and -1 marks no change.
        int newState = -1;
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                newState = 2;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                newState = 3;
                break;
        }
        if (newState > -1) {
            state = newState;
            if (listener != null) {
                listener.onStateChanged(newState, null);
            }
        }
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // MEDIA_ERROR_SYSTEM returns without changing the state; any other error frees the player
        // and reports state 8.
        if (what == MediaPlayer.MEDIA_ERROR_SYSTEM) {
            return false;
        }
        this.cancelTimers();
        this.releaseMediaPlayer();
        state = 8;
        if (listener != null) {
            listener.onStateChanged(8, null);
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // End of media goes back to idle 0, so resumeOrStart reopens the URL from the start.
        state = 0;
        this.cancelTimers();
        if (listener != null) {
            listener.onStateChanged(state, null);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Stored for the timer thread's progress calls and also posted at once as a buffering
        // update on the view's thread.
        this.bufferPercent = percent;
        if (listener != null) {
            // The static listener is copied so that the check and the post use the same host.
            PlaybackHost host = listener;
            View view = host.playerView;
            if (view != null) {
                view.post(new BufferingUpdateTask(host, percent));
            }
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int videoWidth, int videoHeight) {
        // Only a real change in dimensions updates the layout's size and triggers a relayout.
        if (videoLayout != null && (videoWidth != videoLayout.videoWidth || videoHeight != videoLayout.videoHeight)) {
            videoLayout.videoWidth = videoWidth;
            videoLayout.videoHeight = videoHeight;
            videoLayout.requestLayout();
        }
    }

    /**
     * Runs on the Timer thread: each 100 ms tick calls onProgress directly on that thread, and
     * each tenth tick posts a ProgressUpdateTask to the view's UI thread.
     */
    public final class ProgressTask extends TimerTask {
        @Override
        public void run() {
            // 主线程换掉或释放播放器时本任务可能正在跑：此次调用失败就不回调
            try {
            tickCount++;
            // 每100ms发一次进度回调
            if (listener != null) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    long duration = mediaPlayer.getDuration();
                    long position = mediaPlayer.getCurrentPosition();
                    BasePlayerView playerView = listener.playerView;
                    if (playerView != null) {
                        playerView.onProgress(duration, position, bufferPercent);
                    }
                } else {
                    BasePlayerView playerView = listener.playerView;
                    if (playerView != null) {
                        // -1 for both values means no player is playing, while the buffer
                        // percentage is still passed.
                        playerView.onProgress(-1, -1, bufferPercent);
                    }
                }
            }
            // 每1000ms更新一次进度条值（100ms tick × 10 = 1s）
            if (tickCount % 10 == 0 && listener != null) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    long duration = mediaPlayer.getDuration();
                    // Adds 500 ms to the reported position: a player at 12,300 ms is sent as
                    // 12,800 ms.
                    long position = mediaPlayer.getCurrentPosition() + 500;
                    PlaybackHost host = listener;
                    View view = host.playerView;
                    if (view != null) {
                        view.post(new ProgressUpdateTask(host, duration, position, bufferPercent));
                    }
                } else {
                    PlaybackHost host = listener;
                    View view = host.playerView;
                    if (view != null) {
                        view.post(new ProgressUpdateTask(host, -1, -1, bufferPercent));
                    }
                }
            }
            } catch (RuntimeException e) {
            }
        }
    }

}

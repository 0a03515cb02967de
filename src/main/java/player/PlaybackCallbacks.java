/*
 * Groups playback callback types; its nested ViewCallback interface declares no methods.
 */
package player;

/**
 * 播放回调类型
 */
public final class PlaybackCallbacks {

    public interface ViewCallback {
    }
}

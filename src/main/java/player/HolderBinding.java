/*
 * Wraps one playback host as a view callback; it adds no methods.
 */
package player;

/**
 * 播放回调绑定持有者
 */
public final class HolderBinding implements PlaybackCallbacks.ViewCallback {

    public final PlaybackHost holder;

    public HolderBinding(PlaybackHost holder) {
        this.holder = holder;
    }
}

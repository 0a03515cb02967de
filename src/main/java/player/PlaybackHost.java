/*
 * Pairs a player view with a UI state callback and forwards each state change to that callback
 * without its message. dispose() nulls both fields, and any state change that arrives after that
 * is dropped by the null check.
 */
package player;

import callback.PlayerStateCallback;
import callback.StateListener;

/**
 * 引擎当前服务的播放器：它的视图与界面的事件回调
 */
public class PlaybackHost implements StateListener {

    public BasePlayerView playerView;
    public PlayerStateCallback stateCallback;

    public void onStateChanged(int state, String message) {
        if (stateCallback != null) {
            stateCallback.onStateChanged(state);
        }
    }

    public void dispose() {
        playerView = null;
        stateCallback = null;
    }
}

/*
 * Carries one progress sample from the engine's timer thread onto the UI thread, where it updates
 * the host's player view and then notifies the host's state callback.
 */
package player;

import callback.PlayerStateCallback;

/**
 * 进度条更新任务封装
 */
public final class ProgressUpdateTask implements Runnable {

    public final PlaybackHost holder;
    public final long duration;
    public final long position;
    public final int percent;

    public ProgressUpdateTask(PlaybackHost holder, long duration, long position, int percent) {
        this.holder = holder;
        this.duration = duration;
        this.position = position;
        this.percent = percent;
    }

    @Override
    public void run() {
        BasePlayerView playerView = holder.playerView;
        if (playerView != null) {
            playerView.onProgressUpdate(duration, position, percent);
        }
        PlayerStateCallback stateCallback = holder.stateCallback;
        if (stateCallback != null) {
            // The argument order here is position then duration, the reverse of the view call
            // above.
            stateCallback.onPositionUpdate(position, duration);
        }
    }
}

/*
 * Carries a buffer percentage, posted onto a view's UI thread, and passes it to the host's player
 * view when one is attached.
 */
package player;

/**
 * 缓冲更新任务封装
 */
public final class BufferingUpdateTask implements Runnable {

    public final PlaybackHost holder;
    public final int percent;

    public BufferingUpdateTask(PlaybackHost holder, int percent) {
        this.holder = holder;
        this.percent = percent;
    }

    @Override
    public void run() {
        BasePlayerView playerView = holder.playerView;
        if (playerView != null) {
            playerView.onBuffering(percent);
        }
    }
}

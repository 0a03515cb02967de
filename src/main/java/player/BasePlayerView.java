package player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 播放器视图：接收引擎的缓冲与进度（引擎也在它上面 post 界面任务）
 */
public abstract class BasePlayerView extends FrameLayout {

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 每100ms一次，在计时线程上；未播放时 duration、position 为 -1
     */
    public abstract void onProgress(long duration, long position, int buffer);

    public abstract void onBuffering(int percent);

    /**
     * 每秒一次，在界面线程上
     */
    public abstract void onProgressUpdate(long duration, long position, int percent);
}

/*
 * A click stops the shared engine, force-releasing the player and clearing the session.
 */
package player;

import android.view.View;

/**
 * 停止播放按钮点击监听
 */
public final class StopClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        PlayerEngine.getInstance().stop();
    }
}

// Stands in for ExoPlayer 2's StyledPlayerView: a frame holding the content frame and the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {

    private Player player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout contentFrame = new FrameLayout(context);
        contentFrame.setId(R.id.exo_content_frame);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // Only stored here, while StyledPlayerView renders the player's video.
        this.player = player;
    }
}

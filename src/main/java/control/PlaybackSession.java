package control;

/**
 * 播放会话：会话活动时引擎不随界面暂停或释放
 */
public final class PlaybackSession {

    private static final PlaybackSession INSTANCE = new PlaybackSession();

    private boolean active;

    public static PlaybackSession getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void clear() {
        active = false;
    }
}

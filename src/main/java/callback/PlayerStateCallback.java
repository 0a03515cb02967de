package callback;

/**
 * 播放器事件回调：播放状态与播放进度
 */
public interface PlayerStateCallback {

    /**
     * @param state 0 空闲，1 准备中，2 缓冲中，3 播放中，4 已暂停，5 已恢复播放，6 跳转中，7 移动网络，8 出错
     */
    void onStateChanged(int state);

    /**
     * 每秒一次的播放进度，毫秒
     */
    void onPositionUpdate(long position, long duration);
}

package callback;

/**
 * 播放引擎当前的状态接收者（引擎以 PlaybackHost 使用它）
 */
public interface StateListener {
}

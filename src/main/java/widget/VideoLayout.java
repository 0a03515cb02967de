/*
 * Sizes a texture view to the largest box with the video's aspect ratio that fits the measured
 * space. Until both video dimensions are positive, it keeps the default size taken from the
 * measure specs.
 */
package widget;

import android.content.Context;
import android.view.TextureView;

/**
 * 视频画面：按视频宽高比缩放在父布局内
 */
public class VideoLayout extends TextureView {

    public int videoWidth;
    public int videoHeight;

    public VideoLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares the ratios by cross-multiplying, without division. Example: a 1920x1080
            // video in 1080x1920 of space gives 1920*1920 > 1080*1080, so height becomes
            // 1080*1080/1920 = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}

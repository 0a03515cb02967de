/*
 * A ViewPager page transformer that cancels the horizontal swipe and slides pages vertically
 * instead, hiding pages more than one position away. When mode equals "cube", it also rotates each
 * page about the X axis.
 */
package ui.transform;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 竖直方向滑动效果，mode 为 "cube" 时附加绕 X 轴的立方体旋转
 */
public final class CubeTransformer implements ViewPager.PageTransformer {
    public String mode;

    @Override
    public void transformPage(View page, float position) {
        if (!(position >= -1 && position <= 1)) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
            float width = page.getWidth();
            // The X offset pins the page in place horizontally while the Y offset moves it, e.g.
            // position 0.5 shifts it down half its height.
            page.setTranslationX(-position * width);
            page.setTranslationY(page.getHeight() * position);
        }

        if (TextUtils.equals(mode, "cube")) {
            float pivotY = 0;

            // Pages above (negative position) pivot on their bottom edge and others on their top
            // edge, with the rotation reaching 90 degrees at position -1 and -90 at position 1.
            if (position < 0) {
                pivotY = page.getHeight();
            }

            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(pivotY);
            page.setRotationX(90 * -position);
        }
    }
}

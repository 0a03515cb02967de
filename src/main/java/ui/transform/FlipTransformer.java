/*
 * Rotates each page about its vertical axis by 90 degrees per unit of position, centred
 * vertically. Pages to the left (position < 0) pivot on their right edge, and all others pivot on
 * their left edge.
 */
package ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 绕 Y 轴翻转的页面切换效果
 */
public final class FlipTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float width = page.getWidth();
        float height = page.getHeight();

        float pivotX = position < 0 ? width : 0;
        float pivotY = height * 0.5f;
        page.setPivotX(pivotX);
        page.setPivotY(pivotY);
        page.setRotationY(position * 90);
    }
}

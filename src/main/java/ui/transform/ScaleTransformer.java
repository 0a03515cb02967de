/*
 * Shrinks and fades pages as they leave the centre: scale falls by 0.2 and alpha by 0.5 per unit
 * of distance, with the pivot on the edge nearest the centre page. For example, position -1 gives
 * scale 0.8 and alpha 0.5.
 */
package ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 缩放动画
 */
public final class ScaleTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scaleFactor = (position < 0 ? 0.19999999f : -0.19999999f) * position + 1;
        float alphaFactor = (position < 0 ? 0.5f : -0.5f) * position + 1;
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2);
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        // abs keeps alpha non-negative beyond two positions away, e.g. position 3 gives a factor
        // of -0.5 and alpha 0.5.
        page.setAlpha(Math.abs(alphaFactor));
    }
}

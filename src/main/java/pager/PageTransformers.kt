package pager

import androidx.viewpager.widget.ViewPager

/** Page transition effects of the pagers (ui/transform). */
object PageTransformers {
    interface PageTransformer : ViewPager.PageTransformer
}

/*
 * Converts dp to pixels, rounding to the nearest pixel, with either a context's density or the
 * system density, and reports the screen width in pixels.
 */
package util

import android.content.Context
import android.content.res.Resources

/** dp to pixels; the screen width. */
object DimenUtils {
    /**
     * Example: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

/*
 * Wraps a click listener so that a tap only reaches the delegate if enough time has passed since
 * the last forwarded tap.
 */
package app.binding

import android.view.View

class DebouncedClickListener(private val delegate: View.OnClickListener, interval: Int? = null) : View.OnClickListener {
    private var lastClickTime: Long = 0
    private val intervalMillis: Int? = interval

    /**
     * 去抖的点击监听器包装类
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A null interval means 500 ms, and the check is strict: taps at 1000 and 1500 forward
        // only the first, while a tap at 1501 would also pass.
        if (currentTime - lastClickTime > intervalMillis ?: 500) {
            lastClickTime = currentTime
            delegate.onClick(v)
        }
    }
}

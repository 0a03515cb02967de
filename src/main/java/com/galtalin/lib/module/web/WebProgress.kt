package com.galtalin.lib.module.web

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galtalin.lib.R

/** The thin bar over the web page showing how far the page has loaded. */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var isPageLoading = false
    /**
     * The fraction loaded, from 0 to 1. Every set redraws the bar.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorAccent) }

    fun setWebProgress(newProgress: Int) {
        // Maps 0–100 to 0–1. For example, 45 becomes 0.45, and onDraw fills 45% of the width.
        progress = newProgress / 100f
        // At 100 or more the load counts as finished and the bar is hidden.
        if (newProgress >= 100) {
            isPageLoading = false
            show(true)
        }
    }

    /** Shows the bar while the page loads, hides it once [loaded]. */
    fun show(loaded: Boolean) {
        visibility = if (loaded) GONE else VISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), paint)
    }
}

/*
 * Caps a ScrollView's height at a pixel size taken from the maxHeight XML attribute, so it shrinks
 * to fit short content but never grows past the cap.
 */
package com.galtalin.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

import com.galtalin.lib.R

class MaxHeightScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    var maxHeight = 0

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = styledAttrs.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, maxHeight)
        styledAttrs.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecPrivate = heightMeasureSpec
        // Zero, the default when the attribute is absent, keeps the parent's spec. With maxHeight
        // 300px, any incoming height spec is replaced by AT_MOST 300, ignoring the parent's own
        // limit.
        if (maxHeight > 0) {
            heightMeasureSpecPrivate = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecPrivate)
    }
}

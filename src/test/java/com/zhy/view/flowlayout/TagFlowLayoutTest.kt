package com.zhy.view.flowlayout

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The flow-layout stand-in: tags left to right, wrapped into rows, clicks reported by position. */
@RunWith(RobolectricTestRunner::class)
class TagFlowLayoutTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tagsWrapIntoRowsAndReportClicks() {
        val layout = TagFlowLayout(context, null)
        layout.adapter = object : TagAdapter<String>(arrayOf("a", "b", "c")) {
            override fun getView(position: Int, t: String?): View = TextView(context).apply { text = t; width = 40; height = 10 }
        }
        val clicked = mutableListOf<Int>()
        layout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(position: Int) {
                clicked += position
            }
        })
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout.layout(0, 0, 100, layout.measuredHeight)

        val tops = (0 until layout.childCount).map { layout.getChildAt(it).top }
        assertEquals(listOf("a", "b", "c"), (0 until layout.childCount).map { (layout.getChildAt(it) as TextView).text.toString() })
        assertEquals(tops[0], tops[1])
        assertEquals(true, tops[2] > tops[1])
        assertEquals(tops[2] + 10, layout.measuredHeight)

        layout.getChildAt(2).performClick()
        assertEquals(listOf(2), clicked)
    }
}

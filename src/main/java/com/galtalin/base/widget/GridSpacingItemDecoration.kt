/*
 * Offsets each grid cell so that spacing px separate columns and rows, with no outer margin.
 */
package com.galtalin.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** [spacing] px between the cells of a grid, none on its outer edges. */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spacing 12 and 3 columns, columns 0, 1 and 2 get left 0, 4, 8 and right 8, 4, 0.
        // Each inner gap sums to 12 and the outer edges get 0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.top = if (position >= spanCount) spacing else 0
    }
}

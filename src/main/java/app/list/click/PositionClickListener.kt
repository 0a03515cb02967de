/*
 * Resolves the clicked view's position when it is clicked, reads that item from currentList, and
 * reports both to the adapter's click listener.
 */
package app.list.click

import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter

/**
 * position 点击事件传递
 */
internal class PositionClickListener<T>(private val adapter: BaseAdapter<T, *>) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = adapter.findItemPosition(v)
        val item = adapter.currentList[position]
        adapter.clickListener?.onItemClick(v, item, position)
    }
}

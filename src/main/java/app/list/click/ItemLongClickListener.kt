/*
 * Forwards a row long press to the adapter's long-click listener, passing only the pressed view.
 */
package app.list.click

import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.adapter.BaseViewHolder

/**
 * 绑定item长按事件
 */
internal class ItemLongClickListener<T>(
    private val adapter: BaseAdapter<T, *>,
    private val item: T,
    private val holder: BaseViewHolder<*>
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.longClickListener?.let {
            holder.adapterPosition
            it.onItemLongClick(v)
        }
        // Returning false leaves the long press unconsumed, so the view's normal handling
        // continues.
        return false
    }
}

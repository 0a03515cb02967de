/*
 * Reports a row click to the adapter's click listener with the item captured at bind time and the
 * holder's position at click time.
 */
package app.list.click

import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.adapter.BaseViewHolder

/**
 * 绑定item点击事件
 */
internal class ItemClickListener<T>(
    private val adapter: BaseAdapter<T, *>,
    private val item: T,
    private val holder: BaseViewHolder<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.clickListener?.onItemClick(v, item, holder.adapterPosition)
    }
}

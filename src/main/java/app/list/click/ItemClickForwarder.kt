package app.list.click

import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.adapter.BaseViewHolder

internal class ItemClickForwarder<T>(
    private val adapter: BaseAdapter<T, *>,
    private val item: T,
    private val holder: BaseViewHolder<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.clickListener?.onItemClick(v, item, holder.adapterPosition)
    }
}

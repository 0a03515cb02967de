package app.list.click

import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.adapter.BaseViewHolder

internal class ItemClickForwarder(
    private val adapter: BaseAdapter,
    private val item: Any?,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.clickListener?.onItemClick(v, item, holder.adapterPosition)
    }
}

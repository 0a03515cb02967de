/*
 * Forwards any header click to the adapter's data listener, doing nothing when none is set.
 */
package app.list.click

import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter

internal class HeaderClickListener(private val adapter: BaseAdapter<*, *>) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.dataListener?.onClick()
    }
}

/*
 * Click handler for the goods list that keeps a single selected item. It moves the selected flag
 * from the view model's previous good to the clicked one, then redraws the list.
 */
package vip.purchase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.click.ItemClickCallback
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel

class GoodSelectListener(
    val fragment: AhzxVipFragment<*, *>,
    val recyclerView: RecyclerView,
) : ItemClickCallback<GoodInfo> {
    override fun onItemClick(view: View, item: GoodInfo, position: Int) {
        val goodInfo = item as GoodInfo
        val previous = fragment.viewModel.selectedGood.value
        if (previous != null) {
            previous.selected = false
        }
        fragment.viewModel.selectedGood.value = goodInfo
        goodInfo.selected = true
        // A full refresh is needed because two rows change, the old and the new, and the old row's
        // position is not tracked.
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

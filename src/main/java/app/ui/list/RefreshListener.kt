package app.ui.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalin.base.arch.list.BaseListFragment

/** Pull to refresh reloads the list from its first page. */
class RefreshListener(private val fragment: BaseListFragment<*, *, *>) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The spinner is hidden by FragmentRefreshObserver when loading turns false, not here.
        fragment.viewModel.refresh()
    }
}

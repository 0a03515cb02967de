package app.ui.list

import androidx.lifecycle.Observer
import com.galtalin.base.arch.list.BaseListFragment

/** Shows the pull-to-refresh spinner while a refresh loads. */
class FragmentRefreshObserver(private val fragment: BaseListFragment<*, *, *>) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        // Does nothing when the fragment has no refresh layout.
        fragment.refreshLayout?.isRefreshing = loading
    }
}

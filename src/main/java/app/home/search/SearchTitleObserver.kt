/*
 * Observer that writes each new title into the search fragment's action bar, showing an empty
 * title when the value is null.
 */
package app.home.search

import androidx.lifecycle.Observer
import app.binding.applyTitle
import com.sollalia.dance.app.module.home.search.SearchVideoListFragment

class SearchTitleObserver(
    private val fragment: SearchVideoListFragment,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.mViewBinding.actionBar.applyTitle(value.orEmpty())
    }
}

package app.ui.list

import androidx.lifecycle.Observer
import com.galtalin.base.arch.list.BaseListFragment

/** Hands the view model's items to the list adapter (a copy, so the diff sees a new list). */
class FragmentListObserver<T>(private val fragment: BaseListFragment<*, *, T>) : Observer<List<T>> {
    override fun onChanged(items: List<T>) {
        fragment.adapter.submitList(ArrayList(items))
    }
}

package app.ui.list

import androidx.lifecycle.Observer
import com.galtalin.base.arch.list.BaseListActivity

/** Hands the view model's items to the activity's list adapter (a copy, so the diff sees a new list). */
class ActivityListObserver<T>(private val activity: BaseListActivity<*, *, T>) : Observer<List<T>> {
    override fun onChanged(items: List<T>) {
        // The copy also keeps later changes to the source list out of the adapter.
        activity.adapter.value.submitList(ArrayList(items))
    }
}

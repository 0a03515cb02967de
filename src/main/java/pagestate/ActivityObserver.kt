/*
 * Forwards each PageState value from LiveData to the activity's onPageStateChanged.
 */
package pagestate

import androidx.lifecycle.Observer
import com.galtalin.base.arch.BaseVMActivity

class ActivityObserver(val activity: BaseVMActivity<*, *>) : Observer<PageState> {
    override fun onChanged(it: PageState) {
        activity.onPageStateChanged(it)
    }
}

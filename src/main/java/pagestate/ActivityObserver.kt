package pagestate

import androidx.lifecycle.Observer
import com.galtalin.base.arch.BaseVMActivity

class ActivityObserver(val activity: BaseVMActivity<*, *>) : Observer<PageState2> {
    override fun onChanged(it: PageState2) {
        activity.onPageStateChanged(it)
    }
}

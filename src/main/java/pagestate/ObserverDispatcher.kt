/*
 * Kind 0 passes each value to the target as a function. Other kinds show the value as the
 * fragment's action bar title, with null shown as empty text.
 */
package pagestate

import androidx.lifecycle.Observer
import app.binding.applyTitle
import com.sollalia.dance.app.module.home.type.VideoTypeListFragment

class ObserverDispatcher(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit)(it)
            else -> (target as VideoTypeListFragment).mViewBinding.actionBar.applyTitle((it as String?).orEmpty())
        }
    }
}

/*
 * On click, asks the fragment's view model to reload its page.
 */
package pagestate

import android.view.View
import com.galtalin.base.arch.BaseVMFragment

class FragmentRefreshClickListener(val fragment: BaseVMFragment<*, *>) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.reload()
    }
}

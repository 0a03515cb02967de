/*
 * Shows the fragment helper's default loading UI on the given activity when showAdLoading is true,
 * and does nothing otherwise.
 */
package ui.adunlock

import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseViewModel
import com.sollalia.dance.app.module.base.MYBaseFragment

class ShowAdLoadingAction(
    private val showAdLoading: Boolean,
    private val fragment: MYBaseFragment<*, *>,
    private val activity: ComponentActivity
) : () -> Unit {
    override fun invoke() {
        if (showAdLoading) {
            // activity must be a FragmentActivity at runtime; any other ComponentActivity makes
            // this cast throw ClassCastException.
            fragment.helper.showDefault(activity as FragmentActivity, null, true)
        }
    }
}

/*
 * Calls dismiss on the fragment's helper only when showAdLoading is true, matching
 * ShowAdLoadingAction's check of the same flag.
 */
package ui.adunlock

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseViewModel
import com.sollalia.dance.app.module.base.MYBaseFragment

class DismissAdLoadingAction(
    private val showAdLoading: Boolean,
    private val fragment: MYBaseFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        if (showAdLoading) {
            fragment.helper.dismiss()
        }
    }
}

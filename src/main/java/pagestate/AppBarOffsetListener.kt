/*
 * Toggles pull-to-refresh on a list-with-header screen as its app bar scrolls. kind is ignored,
 * and the target is always cast to BaseListWithHeaderActivity.
 */
package pagestate

import com.google.android.material.appbar.AppBarLayout
import com.sollalia.dance.app.module.base.BaseListWithHeaderActivity

class AppBarOffsetListener(val kind: Int, val target: Any) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when(kind) {
            else -> onOffsetChangedImpl(target as BaseListWithHeaderActivity<*, *>,verticalOffset)
        }
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private fun onOffsetChangedImpl(activity: BaseListWithHeaderActivity<*, *>,verticalOffset: Int) {
        // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so an
        // offset of -40 disables refresh.
        activity.mViewBinding.refreshLayoutView.isEnabled = verticalOffset >= 0
    }
}

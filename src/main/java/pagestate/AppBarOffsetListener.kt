package pagestate

import com.google.android.material.appbar.AppBarLayout
import com.sollalia.dance.app.module.base.BaseListWithHeaderActivity

class AppBarOffsetListener(val kind: Int, val target: Any) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        when(kind) {
            else -> onOffsetChangedImpl(target as BaseListWithHeaderActivity<*, *>,i)
        }
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private fun onOffsetChangedImpl(t: BaseListWithHeaderActivity<*, *>,i: Int) {
        t.mViewBinding.refreshLayoutView.isEnabled = i >= 0
    }
}

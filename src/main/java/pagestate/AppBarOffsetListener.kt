package pagestate

import com.galtalin.base.arch.BaseListWithHeaderFragment
import com.google.android.material.appbar.AppBarLayout
import com.sollalia.dance.app.module.base.BaseListWithHeaderActivity

class AppBarOffsetListener(val kind: Int, val target: Any) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        when(kind) {
            0 -> onOffsetChangedImpl(target as BaseListWithHeaderFragment<*>, i)
            else -> onOffsetChangedImpl(target as BaseListWithHeaderActivity<*>,i)
        }
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private fun onOffsetChangedImpl(t: BaseListWithHeaderActivity<*>,i: Int) {
        t.mViewBinding.refreshLayoutView.isEnabled = i >= 0
    }
  
    private fun onOffsetChangedImpl(t: BaseListWithHeaderFragment<*>,i: Int) {
        t.mViewBinding.refreshLayoutView.isEnabled = i >= 0
    }
}

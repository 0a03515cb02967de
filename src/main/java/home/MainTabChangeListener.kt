package home

import android.widget.TabHost
import com.sollalia.dance.app.module.base.MYBaseMainActivity

/** A tab switch on the main screen first asks for the interstitial of that tab (`inter_ad_tab_N`). */
class MainTabChangeListener(private val activity: MYBaseMainActivity<*, *>) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        val index = activity.findViewById<TabHost>(com.sollalia.dance.app.R.id.tabhost)?.currentTab ?: 0
        activity.showAdThenRun(activity, "inter_ad_tab_$index") {}
    }
}

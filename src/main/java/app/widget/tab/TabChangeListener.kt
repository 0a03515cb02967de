/*
 * Restyles the newly selected tab and the previously selected one on each tab change. It then
 * forwards the change to the helper's external listener and records the current tab as previous.
 */
package app.widget.tab

import android.widget.TabHost

class TabChangeListener(private val owner: BaseTabHelper) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // Non-empty selected icons mean icon swapping; otherwise the tab is tinted, but only when
        // unselected icons exist.
        if (owner.getSelectedIcons().isNullOrEmpty()) {
            if (!owner.getUnselectedIcons().isNullOrEmpty()) {
                val currentTab = owner.getCurrentTab()
                val previousTab = owner.previousTab
                owner.setTabIconTint(currentTab, true)
                if (previousTab != currentTab) {
                    owner.setTabIconTint(previousTab, false)
                }
            }
        } else {
            val currentTab = owner.getCurrentTab()
            val previousTab = owner.previousTab
            owner.setTabIcon(currentTab, true)
            if (previousTab != currentTab) {
                owner.setTabIcon(previousTab, false)
            }
        }
        owner.externalTabListener?.onTabChanged(tabId)
        // 更新前一个 Tab 索引
        owner.previousTab = owner.getCurrentTab()
    }
}

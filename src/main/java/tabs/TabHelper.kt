/*
 * Builds the main screen's bottom tab bar from four parallel arrays indexed by tab position:
 * title, fragment class, unselected icon and selected icon. setupTabs() must run once after
 * construction. It binds the tab host to the tab_content container and creates each tab view with
 * one shared text color list. It then registers each fragment under its simple class name, marks
 * tab 0 selected and installs the base helper's change handler.
 */
package tabs

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.widget.tab.BaseTabHelper
import com.galtalin.base.widget.tab.StableFragmentTabHost
import com.sollalia.dance.app.R
import com.sollalia.dance.app.module.home.HomeFragment
import com.sollalia.dance.app.module.main.SimpleVipFragment
import com.sollalia.dance.app.module.mine.MineFragment
import com.sollalia.dance.app.module.video.VideoManageFragment

/** The main screen's bottom tabs: home, videos, the welfare (simple VIP) page and mine. */
class TabHelper(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    tabHost: StableFragmentTabHost,
    selectTextColor: Int
) : BaseTabHelper(tabHost, fragmentManager, activity) {

    /**
     * Selected-state text color, read by setupTabs when it builds the color state list.
     */
    val tintColor = selectTextColor

    /**
     * The third tab passes a null title to createTabView. All four arrays must keep the same
     * length and order, since setupTabs indexes them by the fragments' positions.
     */
    private val titles = arrayOf(R.string.tab_home, R.string.tab_video, null, R.string.tab_mine)
    private val fragments = arrayOf(HomeFragment::class.java, VideoManageFragment::class.java, SimpleVipFragment::class.java, MineFragment::class.java)
    private val unselectedIcons = arrayOf(R.drawable.ic_home_nor, R.drawable.ic_video_nor, R.drawable.ic_new_welfare_nor, R.drawable.ic_mine_nor)
    private val selectedIcons = arrayOf(R.drawable.ic_home_sel, R.drawable.ic_video_sel, R.drawable.ic_new_welfare_sel, R.drawable.ic_mine_sel)

    /**
     * The base helper reads the icon arrays by tab index when it swaps icons on a tab change.
     */
    override fun getUnselectedIcons(): Array<Int> = unselectedIcons

    override fun getSelectedIcons(): Array<Int> = selectedIcons

    fun setupTabs() {
        tabHost.setup(context, fragmentManager, R.id.tab_content)
        // A ColorStateList picks the first state set that matches. The empty set matches every
        // state, so it must stay last, or it would hide the selected entry; selected tabs get
        // tintColor, all others tab_text_color.
        val textColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(tintColor, ContextCompat.getColor(context, R.color.tab_text_color))
        )
        fragments.forEachIndexed { index, fragment ->
            val view = createTabView(titles[index], unselectedIcons[index])
            view.findViewById<TextView>(com.galtalin.base.R.id.tvTabText).setTextColor(textColors)
            // Each tab is tagged with its fragment's simple class name, and its fragment is
            // created with null arguments.
            tabHost.addTab(tabHost.newTabSpec(fragment.simpleName).setIndicator(view), fragment, null)
        }
        // Only tab 0's icon is switched to selected here; later switches go through
        // tabChangeHandler.
        setTabIcon(0, true)
        tabHost.setOnTabChangedListener(tabChangeHandler)
    }
}

/*
 * Holds the tab host, fragment manager and context for a tab bar, and builds and restyles its tab
 * views. createTabView inflates the tab item layout and hides the text or the icon when its
 * argument is null. On a selection change, TabChangeListener either swaps icons from the
 * subclass's selected and unselected arrays or tints the first compound drawable, and it reads and
 * updates previousTab held here.
 */
package app.widget.tab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.galtalin.base.R
import com.galtalin.base.widget.tab.SimpleMenuItem
import com.galtalin.base.widget.tab.StableFragmentTabHost
import tabs.TabHelper

/**
 * BaseTabHelper
 * 管理 Tab 的图标、文字与选中状态。
 */
abstract class BaseTabHelper(tabHost: StableFragmentTabHost, fragmentManager: FragmentManager, context: Context) {
    var tabHost: StableFragmentTabHost = tabHost

    var fragmentManager: FragmentManager = fragmentManager

    var context: Context = context

    // 外部设置的 Tab 切换监听
    var externalTabListener: TabHost.OnTabChangeListener? = null
    /**
     * Holds this helper as its owner; it only acts once it is registered as the tab host's change
     * listener, which this class does not do itself.
     */
    var tabChangeHandler: TabChangeListener =
        TabChangeListener(this)

    var selectedTab: Int = 0
    /**
     * Starts at 0, so the first change, say to tab 2, styles tab 2 as selected and tab 0 as
     * unselected.
     */
    var previousTab: Int = 0

    abstract fun getUnselectedIcons(): Array<Int>?

    abstract fun getSelectedIcons(): Array<Int>?

    fun setTabIconTint(index: Int, selected: Boolean) {
        // 通过 R.id.ivTabIcon 获取 SimpleMenuItem，对其 0 号位置的图标着色
        val tabView = tabHost.tabWidget.getChildTabViewAt(index)
        val imageView = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Index 0 is the left drawable, which must be set; a null there fails at this non-null
        // assignment.
        val compoundDrawable: Drawable = imageView.compoundDrawables[0]
        DrawableCompat.setTintList(
            compoundDrawable,
            if (selected) {
                // The cast requires this helper to also be a TabHelper, and passing null on
                // deselect clears the tint.
                ColorStateList.valueOf((this as TabHelper).tintColor)
            } else {
                null
            }
        )
    }

    fun setTabIcon(index: Int, selected: Boolean) {
        val tabView = tabHost.tabWidget.getChildTabViewAt(index)
        val imageView = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        imageView.setIcon(ContextCompat.getDrawable(context,
            (if (selected) {
                getSelectedIcons()
            } else {
                // The chosen array must be non-null and have an entry at index, or this call
                // throws.
                getUnselectedIcons()
            })!![index]
        ))
    }

    fun getCurrentTab() = tabHost.currentTab

    fun createTabView(title: Int?, icon: Int?): View {
        // 使用自定义布局生成 Tab View，
        // 其内部包含 SimpleMenuItem（R.id.ivTabIcon）与 TextView（R.id.tvTabText）。
        val tabItemView =
            LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null)
        // 设置文本
        if (title != null) {
            tabItemView.findViewById<TextView>(R.id.tvTabText).setText(title)
        } else {
            tabItemView.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE
        }
        // 设置图标（SimpleMenuItem 作为自定义 View 自带 setIcon）
        if (icon != null) {
            tabItemView.findViewById<SimpleMenuItem>(R.id.ivTabIcon).setIcon(
                ContextCompat.getDrawable(
                    context,
                    icon
                )
            )
        } else {
            tabItemView.findViewById<SimpleMenuItem>(R.id.ivTabIcon).visibility = View.GONE
        }
        return tabItemView
    }
}

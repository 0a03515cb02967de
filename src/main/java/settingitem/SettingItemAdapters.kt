package settingitem

import com.sollalia.dance.app.widget.SettingItem

/* Binding adapters of the mine page's rows ([SettingItem]): icon, arrow and line shown, title and colours set. */

fun applyBackgroundColor(item: SettingItem, color: Int) = item.binding.cl.setBackgroundColor(color)

fun applyGoneImage(item: SettingItem) {
    item.binding.goneImage = true
}

fun applyGoneLine(item: SettingItem) {
    item.binding.isGone = true
}

fun applyGoneRight(item: SettingItem) {
    item.binding.goneRight = true
}

fun applyIcon(item: SettingItem, icon: Int) {
    item.binding.icon = icon
}

fun applyLineColor(item: SettingItem, color: Int) {
    item.binding.lineColor = color
}

fun applyTitle(item: SettingItem, title: String) {
    item.binding.title = title
}

fun applyTitleColor(item: SettingItem, color: Int) {
    item.binding.titleColor = color
}

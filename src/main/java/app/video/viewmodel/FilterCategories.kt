/*
 * Shows the normal state and keeps only categories with location 1, appending their names to
 * videoTypeNames. It then stores them and signals that the tabs are ready; null input still stores
 * an empty list.
 */
package app.video.viewmodel

import com.sollalia.dance.app.data.bean.VideoCategoryModel
import com.sollalia.dance.app.module.video.VideoManageViewModel

internal fun filterCategories(
    vm: VideoManageViewModel,
    models: List<VideoCategoryModel>?,
) {
    vm.showNormal()
    val categories = ArrayList<VideoCategoryModel>()
    models?.forEach { category ->
        val location = category.location
        if (location != null && location == 1) {
            categories.add(category)
            vm.videoTypeNames.add(category.categoryName.toString())
        }
    }
    vm.videoCategories = categories
    vm.listener?.onTabsReady()
}

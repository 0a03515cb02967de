/*
 * Colors each fetched category, keeps those with location 0 in the view model, selects the first
 * kept id as page, then notifies the callback.
 */
package app.home.actions

import com.sollalia.dance.app.data.bean.VideoCategoryModel
import com.sollalia.dance.app.module.home.HomeViewModel
import logging.Logger

class ProcessCategoriesAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(data: List<VideoCategoryModel>?) {
        val list = mutableListOf<VideoCategoryModel>()
        data?.forEachIndexed { index, item ->
            //注入背景颜色
            item.bgColor =
                if (index < viewModel.colors.size) viewModel.colors[index] else viewModel.colors[0]

            if (item.location == 0) {
                list.add(item)
            }
        }
        viewModel.categories.value = list
        // If nothing is kept, page keeps its previous value.
        list.firstOrNull()?.let { viewModel.page.value = it.id }
        Logger.info("分类Id：${viewModel.page.value}")
        viewModel.callback?.updateCategories()
    }
}

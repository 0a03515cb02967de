/*
 * Requests the category list from the view model's mainApi using a fixed CategoryReq and returns
 * its result.
 */
package app.home.actions

import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.module.home.HomeViewModel

class FetchCategoriesAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() = viewModel.mainApi.getCategoryList(
        CategoryReq("OegCexx8PxAoyWBA4bo", 0)
    )
}

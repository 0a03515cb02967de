/*
 * Requests the category list through the view model's main API with a fixed request.
 */
package app.video.viewmodel

import com.sollalia.dance.app.data.bean.CategoryReq
import com.sollalia.dance.app.module.video.VideoManageViewModel

internal suspend fun fetchCategories(vm: VideoManageViewModel) =
    vm.mainApi.getCategoryList(CategoryReq("OegCexx8PxAoyWBA4bo", 1))

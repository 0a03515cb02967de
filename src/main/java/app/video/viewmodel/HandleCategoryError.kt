/*
 * Routes a category-load error to the view model, posting it directly on the main thread or
 * otherwise handling it in a main-scope coroutine. The listener is then told the tabs are empty.
 */
package app.video.viewmodel

import android.os.Looper
import com.sollalia.dance.app.module.video.VideoManageViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pagestate.handleErrorCoroutine

internal fun handleCategoryError(
    vm: VideoManageViewModel,
    error: Throwable?,
) {
    if (Looper.myLooper() === Looper.getMainLooper()) {
        vm.postError(error)
    } else {
        MainScope().launch {
            vm.handleErrorCoroutine(error!!)
        }
    }
    vm.listener?.onTabsEmpty()
}

/*
 * On failure, has the view model's callback, if set, show the empty state.
 */
package app.home.actions

import com.sollalia.dance.app.module.home.HomeViewModel

class HandleErrorAction(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(cause: Throwable) {
        viewModel.callback?.showEmpty()
    }
}

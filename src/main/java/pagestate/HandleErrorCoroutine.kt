/*
 * Reports a coroutine failure through the view model's postError.
 */
package pagestate

import com.galtalin.base.arch.BaseViewModel

fun BaseViewModel.handleErrorCoroutine(t: Throwable) {
    postError(t)
}

/*
 * Shows a loading state with the given message through postLoading.
 */
package pagestate

import com.galtalin.base.arch.BaseViewModel

fun BaseViewModel.showMessageCoroutine(msg: String?) {
    postLoading(msg)
}

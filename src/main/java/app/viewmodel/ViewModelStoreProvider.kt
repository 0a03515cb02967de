/*
 * Turns a ViewModelStoreOwner into the owner lambda that the getViewModel functions expect,
 * wrapping the owner's store anew on each call.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import ui.viewmodel.ViewModelStoreHolder

/**
 * 默认的ViewModelStoreOwner包装实现
 */
class ViewModelStoreProvider(private val owner: ViewModelStoreOwner) :
    () -> ViewModelStoreHolder {
    override fun invoke() = ViewModelStoreHolder(owner.viewModelStore)
}

/*
 * Builds, on each call, a ViewModelOwner from the wrapped owner's viewModelStore.
 */
package app.viewmodel.ext

import androidx.lifecycle.ViewModelStoreOwner
import storeowner.ViewModelOwner

class ViewModelStoreLambda(private val storeOwner: ViewModelStoreOwner): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner(storeOwner.viewModelStore, null)
}

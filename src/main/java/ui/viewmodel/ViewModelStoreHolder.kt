/*
 * Wraps a single ViewModelStore in a read-only property and adds no behavior.
 */
package ui.viewmodel

import androidx.lifecycle.ViewModelStore

class ViewModelStoreHolder(store: ViewModelStore) {
    val store = store
}

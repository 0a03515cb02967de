/*
 * Supplies a ViewModelStoreHolder wrapping the given activity's view model store, so it can serve
 * as the lazy owner that VideoPageDetailViewModelProvider takes.
 */
package com.sollalia.dance.app.module.video.detail

import androidx.appcompat.app.AppCompatActivity
import ui.viewmodel.ViewModelStoreHolder

internal class ActivityViewModelStoreProvider(private val activity: AppCompatActivity) : () -> ViewModelStoreHolder {
    override fun invoke() = ViewModelStoreHolder(activity.viewModelStore)
}

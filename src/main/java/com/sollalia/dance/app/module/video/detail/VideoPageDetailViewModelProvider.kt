/*
 * Lazy factory that obtains VideoPageDetailViewModel through the activity's getViewModel helper.
 * It passes an optional qualifier, a store-holder supplier such as ActivityViewModelStoreProvider,
 * and an optional parameter supplier.
 */
package com.sollalia.dance.app.module.video.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import app.viewmodel.getViewModel
import org.koin.core.parameter.ParametersHolder
import ui.viewmodel.ViewModelStoreHolder

internal class VideoPageDetailViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreHolder,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The result is typed as a plain ViewModel, so callers must cast it to
     * VideoPageDetailViewModel.
     */
    override fun invoke(): ViewModel = activity.getViewModel(qualifier, owner, VideoPageDetailViewModel::class, parameters)
}

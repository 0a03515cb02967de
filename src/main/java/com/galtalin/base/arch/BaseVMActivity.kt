/*
 * Starts observing the view model's page state once the base class has set the content, and passes
 * each non-null state to the state view; subclasses can override either step. The coroutine scope
 * is cancelled in onDestroy, which ends coroutines launched from the activity.
 */
package com.galtalin.base.arch

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import pagestate.ActivityObserver
import pagestate.PageState

/** [BaseActivity] with a [viewModel] whose page state is shown over the content; a coroutine scope for its lifetime. */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>(), CoroutineScope by MainScope() {

    abstract val viewModel: VM

    /**
     * Built on first use; its retry click calls viewModel.reload().
     */
    val mStateView by lazy { PageStateController(PageStateController.Builder(this, View.OnClickListener { viewModel.reload() })) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, so BaseActivity's onInit has already run.
        viewModel.pageState.observe(this, ActivityObserver(this))
    }

    open fun onPageStateChanged(pageState: PageState?) {
        // Null states are ignored.
        pageState?.let { showPageState(it) }
    }

    open fun showPageState(pageState: PageState) {
        mStateView.showPageState(pageState)
    }

    open fun isSwipeBackEnabled(): Boolean = true

    open fun isRefreshEnabled(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after super.onDestroy, which ends coroutines still running in the activity's
        // scope.
        cancel()
    }
}

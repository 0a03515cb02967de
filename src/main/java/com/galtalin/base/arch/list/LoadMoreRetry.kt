package com.galtalin.base.arch.list

import listener.LoadMoreRetryListener

/** The load-more footer's retry after an error: loads the next page of the list's view model again. */
class LoadMoreRetry(private val viewModel: () -> BaseListViewModel<*>) : LoadMoreRetryListener {
    /**
     * The view model is read at each click, not captured when the listener is made.
     */
    override fun onClick() {
        viewModel().loadMore()
    }
}

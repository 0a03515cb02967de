package com.galtalin.base.arch.list

import listener.DataListener

/** The load-more footer's retry after an error: loads the next page of the list's view model again. */
class LoadMoreRetry(private val viewModel: () -> BaseListViewModel<*>) : DataListener {
    override fun onClick() {
        viewModel().loadMore()
    }
}

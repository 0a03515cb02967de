package com.galtalin.base.arch.list.loadmore

/** The list footer: none, loading, load error (tap to retry), no more pages, page loaded. */
enum class LoadMoreState { STATE_NONE, STATE_LOADING, STATE_ERROR, STATE_END, STATE_FINISHED }

package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter

/** A list screen's adapter of video rows (item_home_video_listview); a click goes to the fragment's onItemClick. */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(): CommonAdapter<T> =
    ListFragmentPageAdapter(12, 0, null, this, diffCallback, LoadMoreRetry { viewModel })

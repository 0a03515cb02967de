/*
 * CommonAdapter that uses one layout for every item and makes the list activity both the click and
 * the long-click callback.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter
import listener.LoadMoreRetryListener

class ListActivityPageAdapter<T>(
    clickVariable: Int,
    longClickVariable: Int,
    extraVariables: Map<Int, Any>?,
    activity: BaseListActivity<*, *, T>,
    private val layoutId: Int?,
    diffCallback: ItemCallbackWithData<T>,
    dataListener: LoadMoreRetryListener):
    CommonAdapter<T>(
        diffCallback,
        20,
        clickVariable,
        longClickVariable,
        extraVariables,
        activity,
        activity,
        dataListener) {

    final override fun getItemLayoutId(position: Int): Int {
        // Every position gets the same layout, and a null layoutId throws here on first use.
        return layoutId!!
    }

}

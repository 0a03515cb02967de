/*
 * CommonAdapter for list fragments that passes the fragment in both parameters after
 * extraVariables, and a fixed 20 before the click variables.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter
import listener.LoadMoreRetryListener

class ListFragmentPageAdapter<T>(
    clickVariable: Int,
    longClickVariable: Int,
    extraVariables: Map<Int, Any>?,
    fragment: BaseListFragment<*, *, T>,
    diffCallback: ItemCallbackWithData<T>,
    dataListener: LoadMoreRetryListener) :
    CommonAdapter<T>(
        diffCallback,
        20,
        clickVariable,
        longClickVariable,
        extraVariables,
        fragment,
        fragment,
        dataListener)
{

    /**
     * One layout from the app module is used for every position, whatever the item.
     */
    private val layoutId:Int = com.sollalia.dance.app.R.layout.item_home_video_listview

    final override fun getItemLayoutId(position: Int): Int {
        return layoutId
    }


}

package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter
import listener.DataListener

class BaseListExtCreatePageAdapterClosure<T>(
    clickVariable: Int,
    longClickVariable: Int,
    extraVariables: Map<Int, Any>?,
    activity: BaseListFragment<*, *, T>,
    diffCallback: ItemCallbackWithData<T>,
    dataListener: DataListener) :
    CommonAdapter<T>(
        diffCallback,
        20,
        clickVariable,
        longClickVariable,
        extraVariables,
        activity,
        activity,
        dataListener)
{

    private val layoutId:Int = 2131558621

    final override fun getItemLayoutId(position: Int): Int {
        return layoutId
    }


}

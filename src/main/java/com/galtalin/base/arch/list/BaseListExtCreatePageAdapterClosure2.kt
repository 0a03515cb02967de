package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter
import listener.DataListener

class BaseListExtCreatePageAdapterClosure2(
    clickVariable: Int,
    longClickVariable: Int,
    extraVariables: Map<String, Any>?,
    activity: BaseListActivity<*, *, *>,
    private val layoutId: Int?,
    diffCallback: ItemCallbackWithData<Any>,
    dataListener: DataListener):
    CommonAdapter<Any>(
        diffCallback,
        20,
        clickVariable,
        longClickVariable,
        extraVariables,
        activity,
        activity,
        dataListener) {

    final override fun getItemLayoutId(position: Int): Int {
        return layoutId!!
    }

}

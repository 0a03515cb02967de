/*
 * CommonAdapter over Any, built with a SimpleItemCallback and zeros, that reports layout id 0 for
 * every position.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter

class BaseListExtCreateAdapterClosure protected constructor() :
    CommonAdapter<Any>(SimpleItemCallback(), 0, 0) {

    override fun getItemLayoutId(position: Int): Int {
        return 0
    }

}

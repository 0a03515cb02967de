/*
 * A RecyclerView.AdapterDataObserver that overrides the change callback, both range-change forms,
 * and the insert, move and remove callbacks, each calling the base method before its own body. It
 * holds no state and is tied to no adapter here, so it takes effect only once registered on one.
 */
package com.sollalia.dance.app.module.video

import androidx.recyclerview.widget.RecyclerView

class AdFlowListDataObserver : RecyclerView.AdapterDataObserver(){
    override fun onChanged() {
        super.onChanged()
        TODO("Not yet implemented")
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        TODO("Not yet implemented")
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        TODO("Not yet implemented")
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        TODO("Not yet implemented")
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        TODO("Not yet implemented")
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        TODO("Not yet implemented")
    }
}

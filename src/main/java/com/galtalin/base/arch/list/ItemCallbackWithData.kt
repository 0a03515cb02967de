package com.galtalin.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/** Item diff of a list adapter, told when the adapter's list changes. */
abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>() {
    /**
     * Does nothing by default; override to react to a new list, given both lists.
     */
    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {}
}

/*
 * Compares list items for diffing, treating KeyedItem values by their key for identity and by
 * equals for contents.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint
import app.ui.list.KeyedItem

class SimpleItemCallback<T : Any> : ItemCallbackWithData<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(old: T, new: T): Boolean {
        // Items that are not KeyedItem always count as changed.
        return if (old is KeyedItem && new is KeyedItem) {
            old == new
        } else false
    }

    override fun areItemsTheSame(old: T, new: T): Boolean {
        val oldItem = if (old is KeyedItem) old.key else old
        val newItem = if (new is KeyedItem) new.key else new
        return oldItem == newItem
    }
}

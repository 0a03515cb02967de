/*
 * Reports a long press on a list view; the default does nothing.
 */
package app.list.click

import android.view.View

interface ItemLongClickCallback<T> {
    fun onItemLongClick(view: View) {}
}

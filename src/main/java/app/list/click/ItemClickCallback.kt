/*
 * Reports a tap on a list item with its view, item and position.
 */
package app.list.click

import android.view.View

interface ItemClickCallback<T> {
    fun onItemClick(view: View, item: T, position: Int)
}

package app.ui.list

import androidx.recyclerview.widget.RecyclerView

/** Scroll events of a list screen's RecyclerView, passed on by the list base classes. */
interface ListScrollListener {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    /**
     * Unlike RecyclerView's own callback, no dx or dy is passed.
     */
    fun onScrolled(recyclerView: RecyclerView)
}

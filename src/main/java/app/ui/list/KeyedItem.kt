package app.ui.list

/** A list item with a stable key: the list diff compares keys. */
interface KeyedItem {
    val key: Any?
}

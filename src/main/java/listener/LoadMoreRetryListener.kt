package listener

/** Retry of a list's load-more footer after an error. */
interface LoadMoreRetryListener {
    fun onClick()
}

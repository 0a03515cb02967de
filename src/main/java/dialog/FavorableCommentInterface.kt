package dialog

/** What the good-review dialog does when the user agrees to rate the app. */
interface FavorableCommentInterface {
    fun submit()
}

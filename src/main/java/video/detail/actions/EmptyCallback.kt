/*
 * Shared singleton () -> Unit that does nothing when invoked, for callers that require some
 * callback.
 */
package video.detail.actions

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}

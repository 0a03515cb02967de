/*
 * Shared do-nothing () -> Unit singleton, used as the completion callback after an interstitial
 * ad.
 */
package video.detail.actions

// 空实现对象，避免重复创建
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Runs one of two UI actions on an untyped target, chosen by the integer type.
 */
package ui.listtasks

import com.sollalia.dance.app.module.home.type.VideoTypeListFragment

// type 为 0 时启动动画，否则将列表滚动到顶部
class ListTaskRunnable(private val target: Any, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            // target must be an AnimationHolder when type is 0 and a VideoTypeListFragment for any
            // other value, or the cast throws ClassCastException.
            0 -> (target as AnimationHolder).animator.start()
            else -> (target as VideoTypeListFragment).recyclerView.scrollToPosition(0)
        }
    }

}

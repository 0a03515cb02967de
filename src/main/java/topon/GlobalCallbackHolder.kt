/*
 * Keeps a process-wide sub-channel string and global ad callback, both settable; initialize() has
 * an empty body.
 */
package topon

import android.app.Application
import com.galtalin.topon.TopOnGlobalCallBack

/**
 * 持有全局广告回调；各广告帮助类把事件转给 [topOnGlobalCallBack]。
 */
object GlobalCallbackHolder {

    var subChannel: String? = null

    var topOnGlobalCallBack: TopOnGlobalCallBack? = null

    fun initialize(app: Application) {}
}

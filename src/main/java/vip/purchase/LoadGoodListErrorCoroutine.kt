/*
 * Failure path for loading goods: logs the full stack trace and reports false through the view
 * model's optional load-result callback.
 */
package vip.purchase

import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import logging.Logger

class LoadGoodListErrorCoroutine(
    private val model: AhzxVipViewModel,
) {
    fun run(throwable: Throwable) {
        Logger.error("loadGoodList error: ${throwable.stackTraceToString()}")
        model.onLoadResult?.invoke(false)
    }
}

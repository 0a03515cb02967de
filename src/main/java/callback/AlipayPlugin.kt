package callback

import android.app.Activity

/**
 * 支付宝支付插件：结果为 (成功, (错误码, 错误信息))
 */
interface AlipayPlugin {
    /**
     * The inner pair, when present, holds an error code and its message.
     */
    fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?>
}

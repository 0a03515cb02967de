/*
 * Reports a user-info request exception to the error listener with code 10000.
 */
package app.wechat.login

internal suspend fun reportUserInfoException(it: Throwable) {
        WxApiHolder.onError?.run {
            invoke(
                10000,
                it
            )
        }

    }

/*
 * Reports a token request exception to the error listener with code 10000.
 */
package app.wechat.login

internal suspend fun reportTokenException(
            e: Throwable
        ) {
            WxApiHolder.onError?.run {
                invoke(10000, e)
            }

        }

/*
 * Builds an SSLSocketFactory from a newly created SSLContext.
 */
package app.net

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object SslSocketFactoryProvider {

    //创建SSLSocketFactory
    @JvmStatic
    fun createSslSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // Null key and trust managers make the context use the platform defaults, and any
            // failure is rethrown as an unchecked exception.
            sslContext.init(null, null, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

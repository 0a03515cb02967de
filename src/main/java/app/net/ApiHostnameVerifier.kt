/*
 * Accepts a TLS host only if it equals ServerSettings.host exactly and the platform's default
 * verifier also matches it against the session's certificate.
 */
package app.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

object ApiHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        //返回主机名 是否等于 设置的主机名
        return hostname == ServerSettings.host
                // 且证书须是签发给该主机名的
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}

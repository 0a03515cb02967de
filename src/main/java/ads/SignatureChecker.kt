package ads

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * The APK signature check: [signature] is the SHA-1 of the running package's signing certificate
 * ("AB:CD:..."), [realSignature] the expected one, which this build is not given.
 */
class SignatureChecker(context: Context) {

    /**
     * Only the first certificate is hashed, and the string is empty when there is none. Each byte
     * becomes two uppercase hex digits joined by colons, e.g. 0xAB, 0x0C gives "AB:0C".
     */
    @Suppress("DEPRECATION")
    var signature: String = context.packageManager
        .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        ?.firstOrNull()
        ?.let { cert -> MessageDigest.getInstance("SHA-1").digest(cert.toByteArray()).joinToString(":") { "%02X".format(it) } }
        ?: ""

    var realSignature: String? = null
}

package ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.AppLaunchManager
import installer.ApkInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.ResponseBody
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object AppDownloader {

    /**
     * Returns true only when startActivity does not throw. Returns false when no mapped store is
     * installed and useBrowser is false, or when the launch fails.
     */
    fun gotoAppStore(context: Context, useBrowser: Boolean, channelName: String?, appPackageName: String?): Boolean {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (appPackageName ?: context.packageName)))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null channelName falls back to the channel from AppLaunchManager; any channel not
        // listed maps to null.
        val channel = channelName ?: AppLaunchManager.getUmengChannel2(context)
        val storePackage = when (channel) {
            "xiaomi" -> "com.xiaomi.market"
            "huawei" -> "com.huawei.appmarket"
            "baidu" -> "com.baidu.appsearch"
            "qq" -> "com.tencent.android.qqdownloader"
            "honor" -> "com.huawei.appmarket"
            "oppo" -> "com.oppo.market"
            "vivo" -> "com.bbk.appstore"
            else -> null
        }

        val exist = ApkInstaller.isAppInstalled(context, storePackage)
        // A null package leaves the intent unpinned, so any handler of market links may open it.
        intent.`package` = if (exist) storePackage else null

        // Without an installed store app, only open the generic market link when allowed
        if (intent.`package` == null && !useBrowser) {
            return false
        }

        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Logger.d("gotoAppStore, e: " + e.message)
            false
        }
    }

    // Downloads into a ".tmp" file first and renames it to the destination once complete
    suspend fun saveFile(
        context: Context,
        body: ResponseBody,
        destinationFilename: String,
        processCallback: ((Long, Long) -> Unit)?
    ) {
        val buffer = ByteArray(2048)
        var input: InputStream? = null
        var output: FileOutputStream? = null

        var downloadLen = 0L

        try {
            Logger.d("saveFile: body content length: %s", body.contentLength())

            val fileReader = body.byteStream()
            input = fileReader

            val download = File("$destinationFilename.tmp")
            // Deleting first discards leftovers from an earlier attempt, so the temporary file
            // starts empty.
            download.delete()

            download.createNewFile()

            val fileOutputStream = FileOutputStream(download)
            output = fileOutputStream

            while (true) {
                val byteCount = fileReader.read(buffer)
                if (byteCount == -1) {
                    break
                }

                fileOutputStream.write(buffer, 0, byteCount)

                downloadLen += byteCount.toLong()

                // The callback gets (total, downloaded). If each read fills the buffer, a
                // 5000-byte body reports 2048, 4096 and then 5000. The total is -1 when the length
                // is unknown.
                withContext(Dispatchers.Main) {
                    processCallback?.invoke(body.contentLength(), downloadLen)
                }
            }

            fileOutputStream.flush()

            val destination = File(destinationFilename)
            // If the rename fails, the install is skipped and the error is only logged; no
            // exception is thrown and the .tmp file stays.
            if (download.renameTo(destination))
                ApkInstaller.installApk(context, destinationFilename)
            else
                Logger.e("saveFile: rename fail")

        } catch (e: FileNotFoundException) {
            Logger.e("saveFile: FileNotFoundException ")
            // Failures are logged and rethrown so the caller still sees them.
            throw e
        } catch (e: Exception) {
            Logger.e("saveFile: IOException " + e.message)
            throw e
        } finally {
            // Both streams are closed whether the copy succeeded or threw.
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
                Logger.e("close stream fail IOException " + e.message)
            } catch (e: Exception) {
                Logger.e("close stream fail " + e.message)
            }
        }
    }

}

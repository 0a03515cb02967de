/*
 * Opens this app's page in an app store and, for rating, first copies comment text to the
 * clipboard, then uses the time spent away to decide whether a review happened. gotoAppStore picks
 * a store package from the device maker or a channel value and tries that store, otherwise falling
 * back to AppDownloader. The rating functions build on it and report through a callback.
 */
package ads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import app.AppLaunchManager
import installer.ApkInstaller
import kotlinx.coroutines.delay
import logging.Logger
import java.io.InputStreamReader

object RatingHelper {
    /**
     * 去应用市场
     * @param context Context
     * @param launchService Boolean
     * @return Boolean 返回true成功，false失败
     */
    fun gotoAppStore(context: Context, launchService: Boolean): Boolean {
        val mf = Build.MANUFACTURER.uppercase()
        // Unmatched makers yield null, so the AppLaunchManager channel below decides instead.
        val uri = when (mf) {
            "HUAWEI" -> {
                "huawei"
            }
            "XIAOMI", "REDMI" -> {
                "xiaomi"
            }
            "OPPO", "ONEPLUS", "REALME" -> {
                "oppo"
            }
            "VIVO" -> {
                "vivo"
            }
            "HONOR" -> {
                "honor"
            }
            else -> {
                null
            }
        }
        val data = "market://details?id=" + context.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The resulting key picks a preferred and a backup store package. Only the oppo key has a
        // backup, and unknown keys give two nulls.
        val channel = uri ?: AppLaunchManager.getUmengChannel2(context)
        // 首选商店包名和备用商店包名
        val packages: Pair<String?, String?> = when (channel) {
            "huawei" -> {
                "com.huawei.appmarket" to null
            }
            "xiaomi" -> {
                "com.xiaomi.market" to null
            }
            "qq" -> {
                "com.tencent.android.qqdownloader" to null
            }
            "oppo" -> {
                "com.oppo.market" to "com.heytap.market"
            }
            "vivo" -> {
                "com.bbk.appstore" to null
            }
            "baidu" -> {
                "com.baidu.appsearch" to null
            }
            "honor" -> {
                "com.huawei.appmarket" to null
            }
            else -> {
                null to null
            }
        }
        var pa: String? = null
        // The backup is checked only when the preferred store is missing. If neither is found, pa
        // stays null and no direct launch is tried.
        if (ApkInstaller.isAppInstalled(context, packages.first)) {
            pa = packages.first
        } else if (packages.second != null && ApkInstaller.isAppInstalled(context, packages.second)) {
            pa = packages.second
        }

        val ok = if (pa != null) {
            // Pinning the package opens the market link in that store. A launch exception is
            // logged and counts as failure.
            intent.setPackage(pa);
            try {
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                Logger.e("gotoAppStore, e: $e")
                false
            }
        } else {
            false
        }

        // AppDownloader runs only when the direct launch was skipped or failed, since ||
        // short-circuits.
        val ok2 = ok || AppDownloader.gotoAppStore(context, launchService, null, null)

        return ok2
    }


    /**
     * 拷贝评论内容，并跳转到商店评价页面
     */
    suspend fun copyCommentAndRate(
        context: Context,
        owner: LifecycleOwner,
        text: String,
        commentSeconds: Int,
        callback: (Boolean, String?) -> Unit,
    ) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("code", text)
        // Copied before leaving so the text can be pasted into the review.
        cm.setPrimaryClip(mClipData)

        if (!gotoAppStore(context = context, launchService = false)) {
            callback(false, "无法打开应用商店")
        } else {
            val curTimestamp = System.currentTimeMillis()
            // The pause lets the store come to the front, so the owner leaves the resumed state;
            // otherwise whenResumed could run at once.
            delay(2 * 1000)
            owner.whenResumed {
                // Whole seconds that include the 2-second pause: returning after 11.9 s gives 11,
                // which fails a 12-second threshold, while 15 s passes.
                val elapsed = (System.currentTimeMillis() - curTimestamp) / 1000
                if (elapsed >= commentSeconds) {
                    callback(true, null)
                } else {
                    callback(false, "未好评")
                }
            }
        }
    }

    /**
     * 随机写入一条好评内容去打好评,回调是否成功
     * @param context Context
     */
    suspend fun rateWithRandomComment(
        context: Context,
        owner: LifecycleOwner,
        callback: (Boolean, String?) -> Unit,
    ) {
        val text = runCatching {
            context.assets.open("comment.txt").use {
                // A missing file, read error or no non-empty lines throws, becomes null and
                // reports failure.
                InputStreamReader(it, Charsets.UTF_8).buffered().readLines().filter { it.isNotEmpty() }.random()
            }
        }.getOrNull() ?: return callback(false, "获取好评内容失败")
        return copyCommentAndRate(context, owner, text, 12, callback)
    }
}

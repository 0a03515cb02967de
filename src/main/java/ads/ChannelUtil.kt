package ads

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the channel from the manifest's meta-data; an absent bundle or key yields an empty string.
 */
object ChannelUtil {
    // 渠道：清单 meta-data UMENG_CHANNEL
    fun getUmengChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
}

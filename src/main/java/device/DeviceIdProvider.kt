package device

import android.content.Context
import java.util.UUID

object DeviceIdProvider {
    fun getDeviceId(context: Context): String {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return sp.getString("sp_device_id", null)
            ?: UUID.randomUUID().toString().also { sp.edit().putString("sp_device_id", it).apply() }
    }
}

package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.fragment.FragmentContainActivity

/** Starts an activity from an Activity, a Fragment or a Context, with extras, flags and an optional request code. */
class IntentStarter(private val caller: Any) {
    var flags: Int? = null
    var extras: Bundle? = null
    var requestCode: Int? = null

    fun addExtra(key: String, value: Boolean) = apply {
        (extras ?: Bundle().also { extras = it }).putBoolean(key, value)
    }

    inline fun <reified T : Activity> startActivity() = startActivity(T::class.java, null)

    /** Opens the fragment [clazz] full screen in [FragmentContainActivity]. */
    fun start(clazz: Class<out Fragment>) {
        extras = (extras ?: Bundle()).apply { putString("INTENT_FRAGMENT_NAME", clazz.name) }
        startActivity(FragmentContainActivity::class.java, null)
    }

    fun startActivity(clazz: Class<out Activity>, options: Bundle?) {
        val context = when (caller) {
            is Fragment -> caller.requireContext()
            else -> caller as Context
        }
        val intent = Intent(context, clazz)
        extras?.let { intent.putExtras(it) }
        flags?.let { intent.addFlags(it) }
        val code = requestCode
        when {
            caller is Fragment && code != null -> caller.startActivityForResult(intent, code, options)
            caller is Fragment -> caller.startActivity(intent, options)
            caller is Activity && code != null -> caller.startActivityForResult(intent, code, options)
            caller is Activity -> caller.startActivity(intent, options)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }
}

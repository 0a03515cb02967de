package toast

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Short toasts from whatever the caller holds: a Context, a Fragment, a View, a binding or a dialog. */
object ToastUtils {

    @JvmStatic
    fun show(target: Any?, msg: CharSequence?) {
        val context = when (target) {
            is Context -> target
            is Fragment -> target.context
            is View -> target.context
            is ViewBinding -> target.root.context
            is Dialog -> target.context
            else -> null
        } ?: return
        if (!msg.isNullOrEmpty()) Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}

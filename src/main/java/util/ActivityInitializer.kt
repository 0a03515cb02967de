package util

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Window set-up of the app's screens: a transparent status bar drawn over, with dark icons. */
object ActivityInitializer {

    fun initWindow(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun initSystemBars(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status-bar icons (for a dark status bar). */
    fun setDarkStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

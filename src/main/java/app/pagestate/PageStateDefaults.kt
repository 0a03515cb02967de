package app.pagestate

import android.view.View

object PageStateDefaults {
    /** Swallows clicks on a state view so they do not reach the content below. */
    val noOpClickListener = View.OnClickListener { }
}

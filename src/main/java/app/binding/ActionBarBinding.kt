/*
 * Extension helpers that set an ActionBar's back icon, title colour, title and back-click action
 * through its binding.
 */
package app.binding

import androidx.core.content.ContextCompat
import com.sollalia.dance.app.R
import com.sollalia.dance.app.widget.ActionBar

/** The back arrow. */
fun ActionBar.applyIcon() {
    binding.icon = R.drawable.icon_left_gray_arrow
}

/** Dark title on the light bar. */
fun ActionBar.applyDarkTheme() {
    binding.titleColor = ContextCompat.getColor(context, R.color.dark)
}

fun ActionBar.applyTitle(title: String) {
    binding.title = title
}

fun ActionBar.applyBackClick(action: () -> Unit) {
    // The action replaces any earlier click listener on the back image.
    binding.viewActionBarImgBack.setOnClickListener { action() }
}

/*
 * Builds a span over the whole text that opens the url in the app's web page when tapped, with the
 * text as the page title.
 */
package agreement

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.galtalin.lib.R
import com.galtalin.lib.module.web.WebPageFragment

/** An agreement's link text: [text] in [color] (the accent colour by default), opening [url] in the web page. */
object AgreementTextBuilder {
    fun buildLinkText(context: Context, text: String, url: String, color: Int?): CharSequence =
        SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                // Example: the text 《用户协议》 gives the page title 用户协议; trim strips those brackets
                // only at the two ends.
                override fun onClick(widget: View) = WebPageFragment.start(context, url, text.trim('《', '》'))

                override fun updateDrawState(ds: TextPaint) {
                    // super is not called, so the ClickableSpan default underline is not applied;
                    // only the colour is set.
                    ds.color = color ?: ContextCompat.getColor(context, R.color.colorAccent)
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}

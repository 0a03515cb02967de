/*
 * Scroll listener for a WebPageFragment's WebView that logs each scroll and measures how much of
 * the page is still below the viewport. When the threshold is met and
 * WebPageFragment.privacyScrollCallback is non-null, it calls AuditChecker.markAsAuditor. That
 * call happens again on every scroll event that qualifies.
 */
package webclient

import android.view.View
import ads.AuditChecker
import com.galtalin.lib.databinding.FragmentWebPageBinding
import com.galtalin.lib.module.web.WebPageFragment
import logging.Logger

class ScrollListener(val fragment: WebPageFragment): View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        Logger.debug("initWebView, htmlHeight: ${fragment.mViewBinding.webview.contentHeight * fragment.mViewBinding.webview.scale}, webviewHeight: ${v.height}, scrollY: $scrollY")
        // Counts as read once the content left below the viewport is at most three quarters of the page
        if(fragment.mViewBinding.webview.contentHeight > 0 && fragment.mViewBinding.webview.contentHeight * fragment.mViewBinding.webview.scale  - v.height - scrollY <= fragment.mViewBinding.webview.contentHeight * fragment.mViewBinding.webview.scale / 4 * 3) {
            Logger.debug("initWebView, scrollToBottom")
            // The callback is only tested for null here; it is never invoked.
            if (WebPageFragment.privacyScrollCallback != null) {
                AuditChecker.markAsAuditor("隐私政策滚动到底")
            }
        }
    }

}

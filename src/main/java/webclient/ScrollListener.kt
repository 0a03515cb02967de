package webclient

import android.view.View
import ads.AuditChecker
import com.galtalin.lib.databinding.FragmentWebPageBinding
import com.galtalin.lib.module.web.WebPageFragment
import constants.Codes
import logging.Logger

class ScrollListener(val fragment: WebPageFragment): View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        Logger.debug("initWebView, htmlHeight: ${(fragment.getBinding() as FragmentWebPageBinding).webview.contentHeight * (fragment.getBinding() as FragmentWebPageBinding).webview.scale}, webviewHeight: ${v.height}, scrollY: $scrollY")
        // Counts as read once the content left below the viewport is at most three quarters of the page
        if((fragment.getBinding() as FragmentWebPageBinding).webview.contentHeight > 0 && (fragment.getBinding() as FragmentWebPageBinding).webview.contentHeight * (fragment.getBinding() as FragmentWebPageBinding).webview.scale  - v.height - scrollY <= (fragment.getBinding() as FragmentWebPageBinding).webview.contentHeight * (fragment.getBinding() as FragmentWebPageBinding).webview.scale / 4 * 3) {
            Logger.debug("initWebView, scrollToBottom")
            if (WebPageFragment.privacyScrollCallback != null) {
                val eventCode = Codes.Event.privacyScrolled
                AuditChecker.markAsAuditor("隐私政策滚动到底")
            }
        }
    }

}

/*
 * WebChromeClient that feeds page events back into a WebPageFragment. The received title goes to
 * the fragment's top bar unless the fragment has a fixed title, and load progress goes to its web
 * progress view. Geolocation requests become a confirmation dialog. JavaScript alerts are
 * confirmed and confirms are cancelled without showing anything; returning true keeps the WebView
 * from showing its own dialog.
 */
package webclient

import android.app.AlertDialog
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.galtalin.lib.databinding.FragmentWebPageBinding
import com.galtalin.lib.module.web.WebPageFragment

class PageChromeClient(val fragment: WebPageFragment) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if(fragment.fixedTitle != null)
            return
        if (title.isNullOrEmpty())
            fragment.topBar?.setTitle(fragment.url!!.substring(0, Math.min(10, fragment.url!!.length)))
        else
            fragment.topBar?.setTitle(title)
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        if (callback != null) {
            val context = fragment.context
            if (context == null) {
                // With no context there is nothing to host a dialog, so the request is denied and
                // the answer is not retained.
                callback.invoke(origin, false, false)
            } else {
                // Makes sure the callback gets exactly one answer. A button click sets this flag
                // before the dialog dismisses, so the dismiss listener denies only when the dialog
                // was closed some other way, such as back or a touch outside.
                var answered = false
                AlertDialog.Builder(context)
                    .setMessage("是否允许 $origin 获取您的位置信息？")
                    .setPositiveButton("允许") { _, _ ->
                        answered = true
                        callback.invoke(origin, true, false)
                    }
                    .setNegativeButton("拒绝") { _, _ ->
                        answered = true
                        callback.invoke(origin, false, false)
                    }
                    .setOnDismissListener {
                        if (!answered) callback.invoke(origin, false, false)
                    }
                    .show()
            }
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        result?.confirm()
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: android.webkit.JsResult?): Boolean {
        result?.cancel()
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        fragment.mViewBinding.webProgress.setWebProgress(newProgress)
    }
}

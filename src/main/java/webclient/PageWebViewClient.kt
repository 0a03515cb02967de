/*
 * WebViewClient for a WebPageFragment that drives its progress view through a page load and
 * decides which navigations leave the WebView. onPageStarted resets and shows the progress bar,
 * and onPageFinished sets it to 100. onPageFinished also checks whether the finished url equals a
 * skip-promotion url taken from AuditChecker's ad options, and records an analytics event when it
 * does. shouldOverrideUrlLoading keeps http(s) links inside the WebView and sends Alipay, WeChat,
 * intent: and all other urls to the system as Intents.
 */
package webclient

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import ads.AuditChecker
import com.galtalin.lib.databinding.FragmentWebPageBinding
import com.galtalin.lib.module.web.WebPageFragment
import com.galtalin.topon.TopOnGlobalCallBack
import com.umeng.analytics.MobclickAgent
import logging.Logger
import java.net.URISyntaxException

class PageWebViewClient(val fragment: WebPageFragment, val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Once this fragment flag is set, later page loads skip the check, so the log line and the
        // event are sent no more than once while the flag stays true.
        if(!fragment.skippedPromotion) {
            // Null unless ads are shown and the SWITCH entry in extraConfig has an operation named
            // skip_promotion_info; a null skipUrl never equals a url, so nothing is recorded in
            // that case.
            val skipUrl = if (AuditChecker.adOptionInfo?.isShowAd == true) AuditChecker.adOptionInfo?.extraConfig?.firstOrNull { it.adType == TopOnGlobalCallBack.AdType.SWITCH }?.adOpList?.firstOrNull { it.operation == "skip_promotion_info" }?.content else null
            // Exact, case-sensitive comparison: a url that differs only by case or by a trailing
            // slash does not match.
            if(url.equals(skipUrl, ignoreCase = false)) {
                fragment.skippedPromotion = true
                Logger.info("webFragment skip_promotion")
                MobclickAgent.onEvent(webView.context, "skip_promotion")
            }

        }
        fragment.mViewBinding.webProgress.setWebProgress(100)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        Logger.debug("onLoadResource, view: $view, url: $url")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.mViewBinding.webProgress.apply {
            isPageLoading = true
            visibility = View.VISIBLE
            progress = 0f
            show(false)
        }
    }


    /**
     * Returning true means the url was handled here and the WebView does not load it. Every branch
     * except the http one returns true, including the cases where launching failed and only a
     * toast or a stack trace resulted.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.debug("shouldOverrideUrlLoading, view: $view, request: ${request?.url}")
        var innerLoaded = false
        val url = request?.url?.toString()
        val scheme_alipay = "alipays"
        val scheme_weixin = "weixin"
        if (url != null && url.contains("$scheme_alipay://")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view!!.context.startActivity(intent)
                innerLoaded = true
            } catch (e: Throwable) {
                Toast.makeText(view!!.context, "启动失败，需要安装支付宝", Toast.LENGTH_SHORT).show()
                innerLoaded = true
            }
        } else if (url != null && url.contains("$scheme_weixin://")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view!!.context.startActivity(intent)
                innerLoaded = true
            } catch (e: Throwable) {
                Toast.makeText(view!!.context, "启动失败，需要安装微信", Toast.LENGTH_SHORT).show()
                innerLoaded = true
            }
        } else if (url != null && url.contains("intent:")) {
            try {
                // Adding BROWSABLE and clearing the component and selector makes the parsed intent
                // resolve only to activities that accept browsable links, rather than to a
                // component named inside the url.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                intent.selector = null
                fragment.startActivity(intent)
                innerLoaded = true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                innerLoaded = true
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                innerLoaded = true
            }
        } else if (url != null && url.contains("http")) {
            innerLoaded = false
        } else {
            // Remaining schemes, such as tel: or other app links, go to whichever activity handles
            // ACTION_VIEW for them; if none does, a toast is shown.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view!!.context.startActivity(intent)
                innerLoaded = true
            } catch (e: Throwable) {
                Toast.makeText(view!!.context, "应用未安装", Toast.LENGTH_SHORT).show()
                innerLoaded = true
            }
        }
        return innerLoaded
    }
}

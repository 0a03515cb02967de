/*
 * Shows a web page full screen in a WebView with JavaScript and DOM storage turned on. The URL and
 * an optional fixed title come from the fragment arguments that start() fills. onInitView sets the
 * title, attaches the page clients and a ScrollListener, then loads the URL. When the URL is
 * ServerSettings.secretLinkUrl, that listener is also published in the companion's
 * privacyScrollCallback until onDestroyView clears it.
 */
package com.galtalin.lib.module.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.net.ServerSettings
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.databinding.FragmentWebPageBinding
import navigation.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import webclient.PageChromeClient
import webclient.PageWebViewClient
import webclient.ScrollListener

/** A web page (agreements, privacy policy, any link) full screen, titled [fixedTitle] or by the page itself. */
class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, WebPageViewModel>() {
    override val viewModel by viewModel<WebPageViewModel>()
    val url: String? get() = arguments?.getString("url")
    val fixedTitle: String? get() = arguments?.getString("title")
    var skippedPromotion = false

    override fun showTopBar() = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        fixedTitle?.let { topBar?.setTitle(it) }
        val scrollListener = ScrollListener(this)
        if (url == ServerSettings.secretLinkUrl) privacyScrollCallback = scrollListener
        mViewBinding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = PageWebViewClient(this@WebPageFragment, this)
            webChromeClient = PageChromeClient(this@WebPageFragment)
            setOnScrollChangeListener(scrollListener)
            // url!! throws if the fragment was opened without a "url" argument, while start()
            // always sets one.
            loadUrl(this@WebPageFragment.url!!)
        }
    }

    override fun onDestroyView() {
        // Cleared before the view goes, so the static field does not keep pointing at a listener
        // built for this destroyed view.
        privacyScrollCallback = null
        super.onDestroyView()
    }

    companion object {
        /** The scroll listener of the privacy policy page while it is open. */
        var privacyScrollCallback: ScrollListener? = null

        fun start(any: Any, url: String, title: String) {
            // The "url" and "title" keys must match the getters above.
            IntentStarter(any).apply { extras = bundleOf("url" to url, "title" to title) }.start(WebPageFragment::class.java)
        }
    }
}

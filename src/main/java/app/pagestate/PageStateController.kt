/*
 * Shows a loading, error or empty view over an activity or fragment, or removes it for the normal
 * state. showPageState finds a host layout, inflates the layout the Builder names for the state,
 * caches it by layout id and gives it the state_view id so the next call can remove it.
 */
package app.pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import logging.Logger
import com.galtalin.base.R
import com.galtalin.base.arch.BaseActivity
import com.galtalin.base.arch.PageStateType
import pagestate.PageState

class PageStateController(val builder: Builder) {

    /**
     * Keyed by layout resource id, so repeating a state reuses its inflated view.
     */
    val viewCache = SparseArray<View>(3)

    fun showPageState(pageState: PageState) {
        val component = builder.component
        var host: View? = null
        // Activity hosts are tried in order: page state container, appContent, then the window
        // content; the activity is the context.
        val context: Any? = when (component) {
            is BaseActivity<*> -> {
                host = component.findViewById(R.id.appPageStateContainer)
                if (host == null) {
                    host = component.findViewById(R.id.appContent)
                }
                if (host == null) {
                    host = component.findViewById(android.R.id.content)
                }
                component
            }
            is Fragment -> {
                // A fragment without a view leaves the context null; otherwise the container or
                // appContent is the host, else the root only if it is a FrameLayout.
                val result = component.view?.let { view ->
                    (view.findViewById<ViewGroup>(R.id.appPageStateContainer) ?: view.findViewById<ViewGroup>(R.id.appContent))
                        ?.let { host = it }
                        ?: run {
                            if (view is FrameLayout)
                                host = view
                        }
                    component.requireActivity()
                }
                result
            }
            else -> null
        }
        // Only FrameLayout, ConstraintLayout or RelativeLayout hosts are accepted; anything else,
        // or a null context, returns with no change.
        var hostAndContext: Pair<View?, Any>? = null
        if (context == null) {
            Logger.error("Content is null")
        } else if (host is FrameLayout) {
            hostAndContext = Pair(host, context)
        } else if (host is ConstraintLayout) {
            hostAndContext = Pair(host, context)
        } else if (host is RelativeLayout) {
            hostAndContext = Pair(host, context)
        } else {
            Logger.error("Host layout must be FrameLayout or ConstraintLayout")
        }
        if (hostAndContext == null) {
            Logger.error("Can't find host")
            return
        }
        val container = hostAndContext.first as ViewGroup
        val ctx = hostAndContext.second as Context
        if (pageState.pageStateType == PageStateType.NORMAL) {
            container.removeView(container.findViewById(R.id.state_view))
        } else {
            // The earlier state view is removed first so states replace rather than stack.
            container.removeView(container.findViewById(R.id.state_view))
            val layout = when (pageState.pageStateType) {
                PageStateType.LOADING -> {
                    builder.loadingLayout
                }
                PageStateType.ERROR -> {
                    builder.errorLayout
                }
                else -> {
                    builder.emptyLayout
                }
            }

            var childView = viewCache[layout]
            if (childView == null) {
                childView = LayoutInflater.from(ctx).inflate(layout, container, false)
                // This id is what later calls use to find and remove the view.
                childView.id = R.id.state_view
                viewCache.put(layout, childView)
            }
            container.addView(childView)
            builder.backgroundRes?.let {
                childView.setBackgroundResource(it)
            }
            // Text changes only when the state has a message or throwable message; otherwise the
            // layout's own text stays.
            childView.findViewById<TextView>(R.id.state_view_msg)?.also {
                val msg = pageState.getMsgOrThrowableMsg()
                if (msg != null) {
                    it.text = msg
                }
            }
            if (pageState.pageStateType == PageStateType.ERROR) {
                // Only error views get the retry listener, and only if the button exists.
                childView.findViewById<View>(R.id.state_view_bt_retry)
                    ?.setOnClickListener(builder.onRetryClickListener)
            }
            if (builder.clickable) {
                // The no-op listener makes the state view take clicks so they don't reach content
                // below.
                childView.setOnClickListener(PageStateDefaults.noOpClickListener)
            }
        }
    }

    class Builder(val component: Any, val onRetryClickListener: View.OnClickListener) {
        val backgroundRes: Int? = null
        val clickable: Boolean = true
        var loadingLayout: Int = R.layout.base_layout_loading
        var emptyLayout: Int = R.layout.base_layout_empty
        var errorLayout: Int = R.layout.base_layout_error
    }
}

package com.galtalin.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateController
import com.qmuiteam.qmui.widget.QMUITopBar
import pagestate.FragmentRefreshClickListener
import pagestate.PageState

/** Fragment whose view is the [VB] binding (from the class given as type argument), with a [viewModel] whose page state is shown over the view. */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    /** The title bar over the view, for pages shown with [showTopBar]. */
    var topBar: QMUITopBar? = null

    /**
     * Lazy, so a buildPageConfig override is read at first use rather than during construction.
     */
    val mStateView by lazy { PageStateController(buildPageConfig()) }

    /**
     * Keeps onInitView to once per view; reset in onDestroyView so a recreated view is set up
     * again.
     */
    private var viewInitialized = false

    /** Layouts of the loading/empty/error states; retry reloads the view model. */
    open fun buildPageConfig() = PageStateController.Builder(this, FragmentRefreshClickListener(this))

    /** Lazy: [onInitView] runs at the first resume of the view rather than once the view is created. */
    open fun isLazyLoad(): Boolean = true

    open fun isRefreshEnabled(): Boolean = true

    open fun isSwipeBackEnabled(): Boolean = true

    open fun isAdDisabled(): Boolean = true

    open fun showTopBar(): Boolean = false

    /** Closes the page (its activity). */
    fun finish() {
        activity?.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Calls VB's static inflate(inflater, parent, attach) with attach false; the fragment
        // manager attaches the returned view.
        mViewBinding = bindingClass().getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        if (!showTopBar()) return mViewBinding.root
        // With a top bar, the binding root sits below it in a vertical wrapper, so requireView()
        // is the wrapper, not mViewBinding.root.
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            topBar = QMUITopBar(context).also { addView(it) }
            addView(mViewBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer goes with the view and is not doubled when
        // the view is recreated.
        viewModel.pageState.observe(viewLifecycleOwner, Observer { onPageStateChanged(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Eager pages are set up here with the saved state; lazy ones wait for onResume, which
        // passes null.
        if (!isLazyLoad()) initViewOnce(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Always passes null state; does nothing after the first call for this view.
        initViewOnce(null)
    }

    private fun initViewOnce(savedInstanceState: Bundle?) {
        if (!viewInitialized) {
            viewInitialized = true
            (mViewBinding as? ViewDataBinding)?.executePendingBindings()
            onInitView(requireView(), savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewInitialized = false
    }

    /** Called once per view, after the view is bound and the list set-up of subclasses exists. */
    open fun onInitView(view: View, savedInstanceState: Bundle?) {}

    open fun onPageStateChanged(pageState: PageState?) {
        pageState?.let { showPageState(it) }
    }

    open fun showPageState(pageState: PageState) {
        mStateView.showPageState(pageState)
    }
}

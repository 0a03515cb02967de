/*
 * Adds interstitial ads to a list fragment, shown after the user scrolls. When the activity is
 * created, it sets up the window and system bars and, if the list-scroll audit check passes,
 * registers itself as the scroll listener. onScrolled marks an ad as pending at certain first
 * visible positions. onScrollStateChanged uses up that mark when scrolling goes idle and, after a
 * second audit check, calls showAdThenRun, which wraps InterstitialAdManager with an optional
 * loading dialog.
 */
package com.sollalia.dance.app.module.base

import android.os.Bundle
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ads.AuditChecker
import app.ui.list.ListScrollListener
import util.ActivityInitializer
import com.galtalin.base.arch.list.BaseListFragment
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.common.PageState
import placement.AdPlacementIds
import dialog.LoadingDialogHolder
import ui.adhelpers.InterstitialAdManager

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>(),
    ListScrollListener {

    init {
        val state = PageState.FOREGROUND
    }

    private val adHelper by lazy { LoadingDialogHolder() }

    override fun isAdDisabled(): Boolean {
        return false
    }

    fun showAdThenRun(mActivity: ComponentActivity, adConfigKey: String, action: () -> Unit) {

        // Read once per request, so the show and dismiss callbacks agree; when it is true,
        // mActivity must be a FragmentActivity for the cast below.
        val showAdLoadingDialog =
            AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading")
        InterstitialAdManager(
            mActivity, AdPlacementIds.interstitialId, adConfigKey,
            { if (showAdLoadingDialog) adHelper.show(mActivity as FragmentActivity, null, true) },
            { if (showAdLoadingDialog) adHelper.dismiss() }).showInterstitial({ action() }, { if (showAdLoadingDialog) adHelper.dismiss() })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityInitializer.initWindow(activity)
        ActivityInitializer.initSystemBars(activity)

        if (AuditChecker.canShowAd(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                "inters_ad_list_scroll"
            )
        ) {
            scrollListener = this
        }
    }

    final override fun onPause() {
        super.onPause()
        val state = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        val state = PageState.FOREGROUND
    }


    /**
     * Set by onScrolled and cleared once scrolling is idle, so trigger positions passed during one
     * scroll give at most one ad.
     */
    private var adScrollPending: Boolean = false

    // An ad becomes due when the first visible item sits on a multiple of 8 (grid) or 5 (list).
    final override fun onScrolled(recyclerView: RecyclerView) {
        // Returns with nothing pending when the list shows no children.
        val child = recyclerView.getChildAt(0) ?: return
        val firstVisibleItemPosition = recyclerView.getChildAdapterPosition(child)

        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // For example, position 16 matches (16 % 8 == 0) and marks an ad due; position 12 does
            // not.
            if (firstVisibleItemPosition % 8 == 0 && !adScrollPending) {
                adScrollPending = true
            }
        } else {
            if (firstVisibleItemPosition % 5 == 0 && !adScrollPending) {
                adScrollPending = true
            }
        }
    }

    // Shows the due ad once scrolling has stopped.
    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && adScrollPending) {
            // Cleared before the audit check, so a denied check drops this ad instead of retrying
            // it at the next idle.
            adScrollPending = false
            if (AuditChecker.canShowAd(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    "inters_ad_list_scroll"
                )
            ) {
                // The action is empty because only the ad itself is wanted.
                showAdThenRun(requireActivity(), "inter_ad_tab_1") { }
            }
        }
    }
}

/*
 * Builds the search entry screen: a flow layout of twelve tappable hashtag chips, each tinted from
 * a matching colour resource, and a search box whose keyboard search action calls search. When the
 * activity is created it also requests this page's interstitial, with a loading dialog around it
 * only when AuditChecker allows the show_ad_loading switch. search puts the same interstitial flow
 * in front of opening SearchVideoListFragment, passing the word under the intent_search_title
 * extra. TagListAdapter draws each chip by position from the titles and colours arrays.
 */
package com.sollalia.dance.app.module.home.search

import ui.adunlock.DismissAdLoadingAction
import ui.adunlock.DelegatingAction
import ui.adunlock.ShowAdLoadingAction
import ads.AuditChecker
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.FragmentSearchVideoBinding
import com.sollalia.dance.app.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zhy.view.flowlayout.TagAdapter
import ui.adhelpers.InterstitialAdManager
import listeners.TagClickListener
import navigation.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import placement.AdPlacementIds
import util.setRadius
import util.ActivityInitializer
import util.DimenUtils

class SearchVideoFragment : MYBaseFragment<FragmentSearchVideoBinding, SearchVideoViewModel>() {
    companion object {

        const val DEFAULT_INDEX = 0

    }

    override val viewModel: SearchVideoViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityInitializer.initWindow(activity)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh, and page and viewModel expose this fragment and its model to those expressions.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        val titles = arrayOf(
            "#广场舞教学",
            "#民族舞",
            "#好身材",
            "#DJ",
            "#曳步舞",
            "#初学者",
            "#正面",
            "#背面",
            "#完整版",
            "#红歌",
            "#民族舞",
            "#全身燃脂"
        )
        // tag background colour resources, one per title
        val colors = listOf(
            R.color.flow_color_01,
            R.color.flow_color_02,
            R.color.flow_color_03,
            R.color.flow_color_04,
            R.color.flow_color_05,
            R.color.flow_color_06,
            R.color.flow_color_07,
            R.color.flow_color_08,
            R.color.flow_color_09,
            R.color.flow_color_10,
            R.color.flow_color_11,
            R.color.flow_color_12
        )


        // The adapter reads titles and colors by the same position, so colors needs at least as
        // many entries as titles; both hold twelve here.
        mViewBinding.flowLayout.adapter =
            TagListAdapter(titles, this, colors)
        mViewBinding.flowLayout.setOnTagClickListener(
            TagClickListener(
                titles,
                this,
                2
            )
        )
        // The lambda returns true only for IME_ACTION_SEARCH, which consumes the event and
        // searches the current text; any other action returns false and gets the default handling.
        mViewBinding.editContent.setOnEditorActionListener { v, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(v.text.toString()) }
        }


        // interstitial ad for this page, optionally with a loading dialog
        val mActivity = requireActivity()
        val action = {}
        // The flag is read once and handed to both the show and the dismiss action, so the dialog
        // that gets dismissed is the one that was shown.
        val showAdLoading = AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading")
            InterstitialAdManager(
                mActivity, AdPlacementIds.interstitialId, "inter_ad_search_video",
                ShowAdLoadingAction(showAdLoading, this, mActivity),
                DismissAdLoadingAction(showAdLoading, this)
            ).showInterstitial(
            DelegatingAction(action),
            DismissAdLoadingAction(showAdLoading, this)
        )
    }

    /** Opens the results for the word, after this screen's interstitial when its switch is on. */
    fun search(word: String) {
        val mActivity = requireActivity()
        val showAdLoading = AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading")
        // Navigation is built once as an action and reused for both interstitial callbacks below.
        val open = DelegatingAction {
            IntentStarter(this).apply { extras = bundleOf("intent_search_title" to word) }
                .start(SearchVideoListFragment::class.java)
        }
        // The same open action is given as both callbacks, so the results screen opens whichever
        // one the manager runs.
        InterstitialAdManager(
            mActivity, AdPlacementIds.interstitialId, "inter_ad_search_video",
            ShowAdLoadingAction(showAdLoading, this, mActivity),
            DismissAdLoadingAction(showAdLoading, this)
        ).showInterstitial(open, open)
    }


    internal class TagListAdapter(
        private val tags: Array<String>,
        private val fragment: SearchVideoFragment,
        private val colors: List<Int>
    ) :
        TagAdapter<String>(tags) {

        override fun getView(position: Int, view: String?): View {
            val itemView = View.inflate(
                fragment.requireContext(),
                R.layout.item_flow_layout, null
            )
            // The not-null assertions require item_flow_layout to contain both ids; without them
            // inflation succeeds but this line throws.
            val tag = itemView.findViewById<TextView>(R.id.tag_dialog_tag)!!

            val layoutFlow = itemView.findViewById<QMUIRoundLinearLayout>(R.id.rl_root)!!
            // A position past the end of colors throws IndexOutOfBoundsException here.
            layoutFlow.setBackgroundColor((ContextCompat.getColor(fragment.requireContext(),colors[position])))
            // The 20dp corner radius is converted to pixels for the current density, for example
            // 60px at density 3.
            layoutFlow.setRadius(DimenUtils.dp2px(fragment.requireContext(), 20).toFloat())
            tag.text = tags[position]
            return itemView
        }
    }

}

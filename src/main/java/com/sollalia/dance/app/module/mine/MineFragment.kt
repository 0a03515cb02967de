/*
 * Sets up the "mine" screen by binding the layout to this fragment and its view model. If the ad
 * check allows a native ad for the "native_ad_mine" placement, it loads one into the binding's ad
 * view, sized to the screen width. It also hands the version text view to the base class.
 */
package com.sollalia.dance.app.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ads.AuditChecker
import util.DimenUtils
import com.galtalin.lib.module.mine.AhzxMineFragment
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.native_.NativeAdHelper
import com.sollalia.dance.app.databinding.FragmentMineBinding
import com.sollalia.dance.app.module.mine.vip.VipFragment
import navigation.IntentStarter
import placement.AdPlacementIds
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzxMineFragment<FragmentMineBinding, MineViewModel>() {
    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        if (AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_mine")) {
            // The helper is kept in a fragment field and built only when null, so a recreated view
            // reuses the existing instance instead of making another one.
            if (nativeAdHelper == null) {
                val activity = requireActivity()
                nativeAdHelper = NativeAdHelper(activity, activity)
            }
            nativeAdHelper?.apply {
                loadNativeAd(
                    AdPlacementIds.nativeId,
                    mViewBinding.nativeAdView,
                    DimenUtils.getScreenWidth(requireContext())
                )
            }
        }
    }

    var nativeAdHelper: NativeAdHelper? = null
    override fun initViews() {
        IntentStarter(this).start(VipFragment::class.java)
    }

    override val versionView: TextView
        get() = mViewBinding.tvInfo

    override val viewModel by viewModel<MineViewModel>()
}

/*
 * Builds the VIP purchase screen on AhzxVipFragment, giving the base class the pieces it asks for:
 * the price RecyclerView, its item layout, variable id and spacing, the agreement text view and
 * URL, and the refresh switch. On view creation it sets up the window, binds the page and view
 * model, and fills a two-column grid with the view model's fixed benefit list. Each resume reloads
 * the stored login response into userLiveData, so the bound user data follows the saved login.
 */
package com.sollalia.dance.app.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppLaunchManager
import app.binding.applyBackClick
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.widget.GridSpacingItemDecoration
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.sollalia.dance.app.R
import com.galtalin.base.arch.list.SimpleItemCallback
import com.sollalia.dance.app.data.bean.EquityBean
import com.sollalia.dance.app.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.ActivityInitializer
import util.DimenUtils

class VipFragment : AhzxVipFragment<FragmentVipBinding, VipViewModel>() {
    /**
     * The fragment's arguments are passed to Koin as injection parameters when the view model is
     * created.
     */
    override val viewModel: VipViewModel by viewModel(parameters = { parametersOf(arguments) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityInitializer.initWindow(requireActivity())
        with(mViewBinding) {
            page = this@VipFragment
            viewModel = this@VipFragment.viewModel
            lifecycleOwner = this@VipFragment

            actionBar.applyBackClick { activity?.finish() }

            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            // This uses the same value 20 that getItemVariableId returns for the price items. The
            // list is submitted only once, because equityList is fixed and needs no observer.
            recyclerView.adapter = object : CommonAdapter<EquityBean>(SimpleItemCallback(), 20) {
                override fun getItemLayoutId(viewType: Int): Int = R.layout.item_vip_equity
            }

            (recyclerView.adapter as CommonAdapter<EquityBean>).submitList(this@VipFragment.viewModel.equityList)
        }
    }

    override fun onResume() {
        super.onResume()
        // The login is read again here as well as at view model creation, so a login saved while
        // the screen was paused shows up on return.
        viewModel.userLiveData.value = AppLaunchManager.readLoginResp(viewModel.app)
    }

    override fun addGridSpacing(vipGoodRecyclerView: RecyclerView) {
        // A spacing of 15dp is converted to pixels for the current screen density.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(DimenUtils.dp2px(requireContext(), 15)))
    }

    override fun getItemVariableId(): Int = 20

    override val agreementUrl: String = "https://api.service.example/links/17/member/64.html"

    override fun getItemLayoutRes(): Int = R.layout.item_vip

    override fun getAgreementTextView(): TextView = mViewBinding.tvPrivacy

    override fun getGoodRecyclerView(): RecyclerView = mViewBinding.priceRecyclerView

    /**
     * Pull-to-refresh is turned off for this screen.
     */
    override fun isRefreshEnabled(): Boolean = false
}

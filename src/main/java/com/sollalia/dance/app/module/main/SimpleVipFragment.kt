/*
 * Shows a membership purchase page that plays a bundled raw video and pulses its buy button. Once
 * the activity is created, it prepares the window and system bars, binds itself and its view model
 * to the layout, hands the lazily built player to the video view and pins the video content to the
 * top. It gives AhzxVipFragment no goods list. A purchase reaches the base flow only when the view
 * model's agreement flag is true, and the player is released in onDestroy.
 */
package com.sollalia.dance.app.module.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.ActivityInitializer
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.adapter.player
import com.sollalia.dance.app.databinding.FragmentSimpleVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

class SimpleVipFragment :
    AhzxVipFragment<FragmentSimpleVipBinding, SimpleVipViewModel>() {

    override val viewModel: SimpleVipViewModel by viewModel()

    fun getNoDataLayoutRes(): Int = 0
    /**
     * Returning 0 and null tells the base class there is no item layout, recycler view or binding
     * variable for goods.
     */
    override fun getItemLayoutRes(): Int = 0
    override fun getGoodRecyclerView(): RecyclerView? = null
    override fun getItemVariableId(): Int? = null

    override fun getAgreementTextView(): TextView {
       return mViewBinding.agreePolicy
    }

    override val agreementUrl: String? get() {
        return null
    }

    override val accentColor: Int get() {
        return requireContext().getColor(R.color.colorAccent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityInitializer.initWindow(requireActivity())
        ActivityInitializer.initSystemBars(requireActivity())
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.videoView.player = exoPlayer

        mViewBinding.videoView.let { videoView ->
            // 将视频内容区域的layout_gravity设为顶部
            val contentFrame = videoView.findViewById<FrameLayout>(com.google.android.exoplayer2.ui.R.id.exo_content_frame)
            (contentFrame.layoutParams as FrameLayout.LayoutParams).let {
                it.gravity = Gravity.TOP
                contentFrame.layoutParams = it
            }
        }
        // 动画
        mViewBinding.buy.startAnimation(
            ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f)
                .apply {
                    // REVERSE with INFINITE shrinks the button to 90% about its centre and back
                    // again without end, taking 250 ms each way.
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                    duration =  250
                }
        )
    }

    override fun purchase(view: View) {
        // A false value and a null value both stop here with a toast.
        if (viewModel.agreeLiveData.value != true) {
            ToastUtils.show(this, "请先阅读并同意会员服务协议")
            return
        }
        super.purchase(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }

    /**
     * Built once, on first access, from the simple_vip raw resource URI.
     */
    private val exoPlayer by lazy {
        player(RawResourceDataSource.buildRawResourceUri(R.raw.simple_vip).toString())
    }

}

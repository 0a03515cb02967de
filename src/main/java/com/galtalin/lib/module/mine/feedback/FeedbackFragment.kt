package com.galtalin.lib.module.mine.feedback

import android.graphics.Color
import android.os.Bundle
import app.AppLaunchManager
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.databinding.FragmentFeedbackBinding
import dialog.QuestionTypeDialog
import ui.viewmodel.ViewModelStoreHolder
import navigation.IntentStarter
import statusbar.ActivityInitializer
import app.viewmodel.getViewModel

class FeedbackFragment : BaseVMFragment<FragmentFeedbackBinding, FeedbackViewModel>(),
    FeedbackViewModel.FeedbackListener {
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { ViewModelStoreHolder(viewModelStore) }, FeedbackViewModel::class, null)
    }

    private val dialogHelperLazy = lazy { QuestionTypeDialog() }

    override fun getViewModel(): FeedbackViewModel {
        return viewModelLazy.value
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.statusBarColor = AppLaunchManager.appState.statusBarColor ?: Color.WHITE
        if (AppLaunchManager.appState.lightStatusBar) {
            ActivityInitializer.applyLightStatusBar(activity)
        } else {
            ActivityInitializer.applyDarkStatusBar(activity)
        }
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = getViewModel()
        getViewModel().listener = this
        topBar?.l("意见反馈")
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogHelperLazy.value.dismiss()
    }

    fun showTypeDialog() {
        dialogHelperLazy.value.show(requireActivity(), object : QuestionTypeDialog.QuestionTypeListener {
            override fun onTypeSelected(type: String?, position: Int) {
                binding.tvTypeDesc.text = type
                getViewModel().typeIndex.value = position
            }
        })
    }

    override fun onTypeClick() {
        showTypeDialog()
    }

    override fun onSubmitted() {
        finish()
    }

    companion object {
        fun start(any: Any) {
            IntentStarter(any).start(FeedbackFragment::class.java)
        }
    }
}

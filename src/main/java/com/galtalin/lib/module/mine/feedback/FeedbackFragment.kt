/*
 * Feedback screen that binds itself and its FeedbackViewModel into the layout. It registers as the
 * view model's listener, so the model can ask it to open the question-type picker or to close
 * after a submission. The picked type's position is written back into typeIndex. Status bar colour
 * and style come from AppLaunchManager.appState.
 */
package com.galtalin.lib.module.mine.feedback

import android.graphics.Color
import android.os.Bundle
import app.AppLaunchManager
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.databinding.FragmentFeedbackBinding
import dialog.QuestionTypeDialog
import navigation.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityInitializer

class FeedbackFragment : BaseVMFragment<FragmentFeedbackBinding, FeedbackViewModel>(),
    FeedbackViewModel.FeedbackListener {
    override val viewModel: FeedbackViewModel by viewModel()

    /**
     * The dialog is created on first access, and onDestroy reads value, so a dialog is built even
     * if the picker was never opened.
     */
    private val typeDialogLazy = lazy { QuestionTypeDialog() }

    override fun showTopBar() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to white when appState supplies no colour.
        activity?.window?.statusBarColor = AppLaunchManager.appState.statusBarColor ?: Color.WHITE
        if (AppLaunchManager.appState.lightStatusBar) {
            ActivityInitializer.initSystemBars(activity)
        } else {
            ActivityInitializer.setDarkStatusBar(activity)
        }
        // The lifecycle owner lets LiveData bindings in the layout update, and the listener must
        // be set so view-model events reach this fragment.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        viewModel.listener = this
        topBar?.setTitle("意见反馈")
    }

    override fun onDestroy() {
        super.onDestroy()
        typeDialogLazy.value.dismiss()
    }

    fun showTypeDialog() {
        typeDialogLazy.value.show(requireActivity(), object : QuestionTypeDialog.QuestionTypeListener {
            override fun onTypeSelected(type: String?, position: Int) {
                // The label shows the chosen type text, while the view model keeps only the
                // position index.
                mViewBinding.tvTypeDesc.text = type
                viewModel.typeIndex.value = position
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
        /**
         * Accepts any caller object and hands it to IntentStarter to open this fragment.
         */
        fun start(any: Any) {
            IntentStarter(any).start(FeedbackFragment::class.java)
        }
    }
}

package com.sollalia.dance.app.module.mine

import android.webkit.WebView
import ads.AuditChecker
import app.color.ColorJsonAdapter
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.databinding.FragmentFeedbackBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.web.WebPageFragment
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.databinding.DialogYouthLayoutBinding
import navigation.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserSession

@RunWith(RobolectricTestRunner::class)
class MinePagesTest : MineTestBase() {

    private inline fun <reified B> dialogBinding(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().map { it.binding }.filterIsInstance<B>().last()

    @Test
    fun loggedOutTheMinePageInvitesToLogInAndTheAccountRowSaysNotLoggedIn() {
        IntentStarter(app).start(MineFragment::class.java)
        val activity = started()
        assertTrue("立即登录" in texts(activity))
        click(root(activity), "账号设置")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutClearsTheUser() {
        UserSession.saveUser(app, LoginResp(nickname = "舞友", memberType = "NORMAL"))
        IntentStarter(app).start(AccountSettingFragment::class.java)
        val activity = started()
        click(root(activity), "退出当前帐号")
        val confirm = dialogBinding<AhzxDialogCommonConfirmBinding>(activity)
        confirm.viewModel!!.onConfirm()
        Launcher.settle()
        assertNull(UserSession.getUser(app))
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackNeedsATypeThenReachesTheServer() {
        FeedbackFragment.start(app)
        val activity = started()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        fragment.viewModel.content.value = "视频加载慢"
        fragment.viewModel.email.value = "dancer@example.com"
        val binding = fragment.mViewBinding as FragmentFeedbackBinding
        binding.tvHandleSubmit.performClick()
        Launcher.settle()
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())

        dialogBinding<DialogSelectQuestionTypeBinding>(activity).tvQues04.performClick()
        Launcher.settle()
        assertEquals("内容相关", binding.tvTypeDesc.text.toString())
        Thread.sleep(600)
        binding.tvHandleSubmit.performClick()
        Launcher.settle()
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePrivacyPageLoadsTheStandInUrlWithItsTitle() {
        WebPageFragment.start(app, ColorJsonAdapter.secretLinkUrl, "隐私政策")
        val activity = started()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single()
        assertEquals("http://${server.host}/files/privacy.html", shadowOf(fragment.mViewBinding.webview as WebView).lastLoadedUrl)
        assertEquals("隐私政策", fragment.topBar?.title?.toString())
    }

    @Test
    fun theYouthSwitchTurnsTheModeOnAndOff() {
        AuditChecker.adOptionInfo = AdOptionInfo("AUDIT", false, false, null, emptyList())
        IntentStarter(app).start(MineFragment::class.java)
        val activity = started()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        repeat(2) { round ->
            (mine.mViewBinding.ivSwitchYouth.parent as android.view.View).performClick()
            Launcher.settle()
            dialogBinding<DialogYouthLayoutBinding>(activity).let { it.onClickOpenYouthListener!!.onClick(it.root) }
            assertEquals(round == 0, mine.viewModel.oYouthFlag.value)
            Launcher.settle()
        }
        AuditChecker.adOptionInfo = null
    }
}

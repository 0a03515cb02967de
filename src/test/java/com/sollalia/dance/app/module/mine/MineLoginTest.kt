/*
 * Robolectric tests that drive the mine page, the login screen, account settings, feedback, the
 * web page and youth mode through real activities, finding views by their shown text and checking
 * toasts, dialogs, UserSession and the requests the server recorded. Screens come from
 * MineTestSupport: screen hosts a fragment in FragmentContainActivity, next builds whatever
 * activity the last one started, and loginWithQq ticks the agreement and taps QQ. Login results
 * are not delivered back to the starting activity automatically, so tests read them from the
 * shadow or re-resume the caller. Static state (AuditChecker.adOptionInfo, Koin, the server) is
 * reset in tearDown so one test's mode or session cannot leak into the next.
 */
package com.sollalia.dance.app.module.mine

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import androidx.databinding.DataBindingUtil
import ads.AuditChecker
import app.net.ServerSettings
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.databinding.DialogClockUserBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.web.WebPageFragment
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.sollalia.dance.app.Launcher.Companion.settle
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.ViewSettingItemBinding
import com.sollalia.dance.app.module.mine.MineTestSupport.app
import com.sollalia.dance.app.module.mine.MineTestSupport.click
import com.sollalia.dance.app.module.mine.MineTestSupport.loginScreen
import com.sollalia.dance.app.module.mine.MineTestSupport.loginWithQq
import com.sollalia.dance.app.module.mine.MineTestSupport.next
import com.sollalia.dance.app.module.mine.MineTestSupport.screen
import com.sollalia.dance.app.module.mine.MineTestSupport.texts
import com.sollalia.dance.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSession

/** The mine page, the WeChat/QQ login, account settings, feedback, web pages and youth mode against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineLoginTest {
    /**
     * JUnit makes a new instance per test, so every test starts its own server, and
     * ServerSettings.host and wxHost point at it before any screen is built.
     */
    private val server = MineTestSupport.server()

    @After
    fun tearDown() {
        // Some tests set NORMAL or AUDIT mode on this static; clearing it keeps later tests on the
        // default path.
        AuditChecker.adOptionInfo = null
        // Koin's global context outlives the Robolectric application, and starting it again while
        // it is still running would throw, so it is stopped after every test.
        stopKoin()
        server.stop()
    }

    @Test
    fun aSettingItemBoundWithoutALineColourGetsAClearLine() {
        // No parent and no binding variables are set, so the line colour keeps its default null
        // value.
        val binding = DataBindingUtil.inflate<ViewSettingItemBinding>(LayoutInflater.from(app), R.layout.view_setting_item, null, false)
        // Binding expressions run only when pending bindings execute; without this call the view
        // would still carry the background from the layout XML.
        binding.executePendingBindings()
        // The fifth child is read as the line; colour 0 is ARGB 0x00000000, which is fully
        // transparent.
        assertEquals(0, ((binding.root as ViewGroup).getChildAt(4).background as ColorDrawable).color)
    }

    @Test
    fun loggedOutTheMinePageInvitesToLogInAndTheAccountRowSaysNotLoggedIn() {
        // No login happens first, so the page is built with no saved user.
        val mine = screen(MineFragment::class.java).get()
        assertTrue(texts(mine).containsAll(listOf("立即登录", "欢迎来到最爱广场舞！")))
        click(mine.window.decorView, "账号设置")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // The account row only shows a toast when logged out; a null next activity proves it did
        // not navigate.
        assertNull(shadowOf(mine).nextStartedActivity)
    }

    @Test
    fun qqLoginFromTheMinePageSavesTheUserAndTheMinePageShowsIt() {
        // The mode is set before the page is built, because the page reads it while binding; the
        // later check for "去升级" depends on it.
        AuditChecker.adOptionInfo = AdOptionInfo("NORMAL", false, false, null, emptyList())
        val controller = screen(MineFragment::class.java)
        val mine = controller.get()
        click(mine.window.decorView, "立即登录")
        // next reads the intent the mine page started, checks that it targets WeChatLoginActivity,
        // and builds that activity so QQ login can run on it.
        val login = loginWithQq(next(mine, WeChatLoginActivity::class.java).get())
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("QQ用户", UserSession.getUser(app)!!.nickname)
        // The login result is never handed back to the mine activity here. Cycling it through
        // pause and resume is what makes the page show the saved user before the text check.
        controller.pause().resume()
        settle(5)
        assertTrue(texts(mine).containsAll(listOf("QQ用户", "去升级")))
    }

    @Test
    fun aWeChatAnswerDeliveredToWXEntryActivityLogsInThroughTheStandInServer() {
        // Installing a package named com.tencent.mm lets the login screen treat WeChat as present.
        MineTestSupport.weChatApp()
        val login = loginScreen()
        // The agreement is ticked first, so the WeChat tap goes straight to the request instead of
        // the agreement sheet.
        login.mViewBinding.ivCheckbox.performClick()
        click(login.window.decorView, "微信登录")
        // weChatAnswers sends the response to WXEntryActivity the way the WeChat app would.
        // errCode 0 means success, and the expected nickname "微信用户0042" shows the server builds
        // the name from the code "0042".
        MineTestSupport.weChatAnswers(SendAuth.Resp().apply { errCode = 0; code = "0042"; state = "login" }, WXEntryActivity::class.java)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
        assertEquals("微信用户0042", UserSession.getUser(app)!!.nickname)
    }

    @Test
    fun withoutTheAgreementTheLoginAsksInTheBottomSheetAndGoesOnOnceAgreed() {
        val login = loginScreen()
        click(login.window.decorView, "QQ登录")
        // runCatching drops dialogs whose binding cannot be read yet. single() fails if the
        // agreement sheet is missing or appears twice.
        val sheet = login.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().mapNotNull { runCatching { it.binding }.getOrNull() }.filterIsInstance<DialogClockUserBinding>().single()
        // The QQ tap was held back by the sheet, so no user has been saved yet.
        assertNull(UserSession.getUser(app))
        sheet.tvAgree.performClick()
        // Agreeing both stores the flag and resumes the pending QQ login, with no second tap.
        settle(20)
        assertEquals(true, login.viewModel.isAgree.value)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("QQ用户", UserSession.getUser(app)!!.nickname)
    }

    @Test
    fun theBottomAgreementSheetIsBuiltAgainAfterARotation() {
        // The controller is built here rather than through loginScreen because the test needs it
        // to recreate the activity; the extras match loginScreen.
        val controller = Robolectric.buildActivity(WeChatLoginActivity::class.java, Intent(app, WeChatLoginActivity::class.java)
            .putStringArrayListExtra("login_channel_list", arrayListOf("WECHAT", "QQ"))).setup()
        click(controller.get().window.decorView, "QQ登录")
        // recreate destroys the activity and rebuilds it from saved state, and the fragment
        // manager restores the sheet fragment.
        controller.recreate()
        settle(5)
        val sheets = controller.get().supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().mapNotNull { runCatching { it.binding }.getOrNull() }
        // Exactly one sheet: it was not lost in the rebuild, and it was not shown a second time
        // beside the restored one.
        assertEquals(1, sheets.filterIsInstance<DialogClockUserBinding>().size)
    }

    @Test
    fun logoutAndLogOffAskFirstThenClearTheUserAndClose() {
        // Each triple gives the row text, the confirm button text in the dialog that follows, and
        // the expected toast.
        for ((row, button, toast) in listOf(Triple("退出当前帐号", "退出", "已退出登录"), Triple("注销帐号", "注销", "该账号已注销"))) {
            // The previous pass cleared the user, so each pass logs in again before opening
            // account settings.
            loginWithQq()
            val account = screen(AccountSettingFragment::class.java).get()
            click(account.window.decorView, row)
            // The confirmation is the newest dialog; its button is found by text inside that
            // dialog's window.
            click(ShadowDialog.getLatestDialog().window!!.decorView, button)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertNull(UserSession.getUser(app))
            assertTrue(account.isFinishing)
        }
    }

    @Test
    fun feedbackWithTypeContentAndContactReachesTheServerAndWithoutTypeAsksForIt() {
        val feedback = screen(FeedbackFragment::class.java).get()
        // Submitting with no type chosen only toasts and opens the type chooser dialog; the next
        // line picks a type there.
        click(feedback.window.decorView, "提交")
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())
        click(ShadowDialog.getLatestDialog().window!!.decorView, "账户相关")
        val page = feedback.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        // The content and contact are set on the view model directly instead of being typed into
        // the fields.
        page.viewModel.content.value = "视频加载太慢"
        page.viewModel.email.value = "dancer@mail.example"
        click(feedback.window.decorView, "提交")
        settle(20)
        // single() also proves that the first submit, made without a type, sent nothing.
        val sent = server.feedbackList.single()
        // "1" is the type value the server received for the "账户相关" choice.
        assertEquals(listOf("视频加载太慢", "dancer@mail.example", "1"), listOf("content", "contacts", "type").map { sent[it]?.asString })
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun thePrivacyRowOpensThePrivacyPageOfTheServerWithItsTitle() {
        val mine = screen(MineFragment::class.java).get()
        click(mine.window.decorView, "隐私协议")
        // The privacy row starts FragmentContainActivity hosting a WebPageFragment.
        val web = next(mine, FragmentContainActivity::class.java).get()
        val page = web.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single()
        assertEquals(ServerSettings.secretLinkUrl, shadowOf(page.mViewBinding.webview).lastLoadedUrl)
        // The privacy URL is built on the current server host, so the page loads from this test's
        // server.
        assertTrue(ServerSettings.secretLinkUrl.startsWith("http://${server.host}/"))
        assertEquals("隐私政策", page.topBar!!.title.toString())
    }

    @Test
    fun aWebPagesAlertAndConfirmAreAnsweredAndAnIntentLinkNoAppTakesStaysOnThePage() {
        val mine = screen(MineFragment::class.java).get()
        click(mine.window.decorView, "隐私协议")
        val webView = next(mine, FragmentContainActivity::class.java).get()
            .supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single().mViewBinding.webview
        // A JsResult built with a receiver lambda gets the outcome: confirm() passes true and
        // cancel() passes false.
        var alertConfirmed = false
        val confirm = JsResult {}
        val chrome = shadowOf(webView).webChromeClient!!
        // The page's chrome client confirms an alert, so alertConfirmed becomes true; a JS confirm
        // dialog is cancelled instead, as the asserts check.
        chrome.onJsAlert(webView, webView.url, "已复制", JsResult { alertConfirmed = it.result })
        chrome.onJsConfirm(webView, webView.url, "确定离开吗？", confirm)
        assertTrue(alertConfirmed)
        assertTrue(shadowOf(confirm).wasCancelled())
        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The dancepay scheme resolves to nothing, so the link is a case that no app can handle.
        shadowOf(app).checkActivities(true)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("intent://pay#Intent;scheme=dancepay;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
    }

    @Test
    fun theYouthSwitchTurnsYouthModeOnAndOff() {
        // AUDIT mode is set before the page is built; the test relies on the youth row being
        // present in that mode.
        AuditChecker.adOptionInfo = AdOptionInfo("AUDIT", false, false, null, emptyList())
        val mine = screen(MineFragment::class.java).get()
        val page = mine.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The same row tap and the same dialog button text toggle the flag, on the first pass and
        // then off on the second.
        for (expected in listOf(true, false)) {
            click(mine.window.decorView, "青少年模式")
            click(ShadowDialog.getLatestDialog().window!!.decorView, "开启青少年模式")
            assertEquals(expected, page.viewModel.oYouthFlag.value)
        }
    }
}

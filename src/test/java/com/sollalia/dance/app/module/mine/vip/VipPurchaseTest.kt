/*
 * Robolectric tests of the VIP page's goods, the login gate before buying, Alipay and WeChat Pay
 * purchases, a session the server rejects, and SimpleVipFragment's agreement check and player
 * release. A purchase runs loginWithQq, opens the VIP page, picks a payment method, taps buy, then
 * settles and advances the main looper clock so delayed work runs. The Alipay outcome is decided
 * by the static PayTask.answer, which one test sets and tearDown clears. Results are checked
 * through toasts, server.orderList, AppLaunchManager's stored login and the activity result.
 */
package com.sollalia.dance.app.module.mine.vip

import android.app.Activity
import android.os.Looper
import ads.AuditChecker
import app.AppLaunchManager
import app.net.HttpHeaders
import com.galtalin.lib.data.bean.AdOptionInfo
import com.alipay.sdk.app.PayTask
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.sollalia.dance.app.Launcher.Companion.settle
import com.sollalia.dance.app.module.main.SimpleVipFragment
import com.sollalia.dance.app.module.mine.MineFragment
import com.sollalia.dance.app.module.mine.MineTestSupport
import com.sollalia.dance.app.module.mine.MineTestSupport.app
import com.sollalia.dance.app.module.mine.MineTestSupport.click
import com.sollalia.dance.app.module.mine.MineTestSupport.loginWithQq
import com.sollalia.dance.app.module.mine.MineTestSupport.screen
import com.sollalia.dance.app.module.mine.MineTestSupport.texts
import com.sollalia.dance.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP page's goods and purchase, the Alipay stand-in, and the simple VIP page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own started server, and
     * ServerSettings points at it before any page is built.
     */
    private val server = MineTestSupport.server()

    @After
    fun tearDown() {
        // PayTask.answer is static; if it were left set, it would pay orders in later tests.
        PayTask.answer = null
        AuditChecker.adOptionInfo = null
        stopKoin()
        server.stop()
    }

    /**
     * The extra settle after screen's own settle(5) gives the goods request time to finish before
     * the page is read.
     */
    private fun vipPage() = screen(VipFragment::class.java).get()
        .also { settle(10) }

    private fun buyWithAlipay(): FragmentContainActivity {
        loginWithQq()
        val vip = vipPage()
        click(vip.window.decorView, "支付宝")
        click(vip.window.decorView, "立即开通")
        settle(30)
        // idleFor moves the main looper clock forward 1 s so work posted with a delay runs; the
        // settles before and after let network work finish around it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle(20)
        return vip
    }

    @Test
    fun theVipPageListsTheServersGoodsWithTheDefaultSelected() {
        val vip = vipPage()
        val page = vip.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        // Both sides are sorted because the order of the goods list is not part of the check.
        assertEquals(listOf("年度会员", "永久会员", "月度会员").sorted(), page.viewModel.goodList!!.map { "${it.name}" }.sorted())
        assertEquals("年度会员", page.viewModel.selectedGood.value!!.name)
        assertTrue(texts(vip).containsAll(listOf("年度会员", "永久会员", "月度会员", "微信支付", "支付宝")))
    }

    @Test
    fun buyingLoggedOutOpensTheLoginFirst() {
        val vip = vipPage()
        click(vip.window.decorView, "立即开通")
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        // The login screen is started for a result, so it appears in nextStartedActivityForResult.
        // The empty order list proves no order was created.
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(vip).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(server.orderList.isEmpty())
    }

    @Test
    fun anAlipayPurchaseAnsweredUnpaidFailsAndTheUserStaysNormal() {
        val vip = buyWithAlipay()
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        // No PayTask.answer is set, so nothing marks the order paid and it stays UNPAID on the
        // server.
        assertEquals("UNPAID", server.orderList.single()["status"].asString)
        assertFalse(AppLaunchManager.isVipMember(app))
        assertFalse(vip.isFinishing)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsClearsTheLoginAndOpensIt() {
        loginWithQq()
        // Replaces the session cookie in the static request headers, so the next request carries a
        // session the server does not know.
        HttpHeaders.headers["Cookie"] = "SESSION=expired"
        val vip = vipPage()
        click(vip.window.decorView, "支付宝")
        click(vip.window.decorView, "立即开通")
        settle(30)
        assertNull(AppLaunchManager.readLoginResp(app))
        assertTrue(server.orderList.isEmpty())
        // The sequence drains the started activities until null; the login screen may not be the
        // first one started.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == WeChatLoginActivity::class.java.name })
    }

    @Test
    fun anAlipayPurchasePaidMakesTheUserVipAndClosesThePageWithOk() {
        // the Alipay app pays the order, and the payment service tells the server so
        PayTask.answer = { order -> server.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")); "9000" }
        // The answer above takes the order number from the order string: for
        // "a=1&out_trade_no=X1&b=2" it marks X1 paid and returns "9000", which the page treats as
        // success.
        val vip = buyWithAlipay()
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        assertTrue(vip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        // YEAR follows from the goods selected by default (年度会员), since no other goods are tapped.
        assertEquals("YEAR", AppLaunchManager.readLoginResp(app)!!.memberType)
        // NORMAL mode is set before the mine page is built, because the page reads it while
        // binding.
        AuditChecker.adOptionInfo = AdOptionInfo("NORMAL", false, false, null, emptyList())
        val mine = screen(MineFragment::class.java).get()
        assertTrue("已升级" in texts(mine))
        assertTrue(texts(mine).any { it.startsWith("会员到期时间: ") })
    }

    @Test
    fun aWeChatPayPurchasePaidInTheWeChatAppMakesTheUserVip() {
        // Installing com.tencent.mm lets the purchase go through WeChat Pay.
        MineTestSupport.weChatApp()
        loginWithQq()
        val vip = vipPage()
        // No payment method is tapped, so the page's default is used; that default must be WeChat
        // Pay for an order to appear below.
        click(vip.window.decorView, "立即开通")
        settle(20)
        // the payment service tells the server, the WeChat app answers the app
        val order = server.orderList.single()["orderNo"].asString
        // The order is marked paid on the server before the PayResp arrives, and prepayId carries
        // the order number.
        server.markPaid(order)
        MineTestSupport.weChatAnswers(PayResp().apply { errCode = 0; prepayId = order }, WXPayEntryActivity::class.java)
        // The same 1 s clock advance as in the Alipay flow lets the delayed result check run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle(20)
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        assertTrue(AppLaunchManager.isVipMember(app))
    }

    @Test
    fun theSimpleVipPageRefusesToBuyWithoutTheAgreementTicked() {
        loginWithQq()
        val simple = screen(SimpleVipFragment::class.java).get()
        click(simple.window.decorView, "立即开通")
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast())
        // A refusal starts nothing and creates no order, which the empty order list proves.
        assertNull(shadowOf(simple).nextStartedActivity)
        assertTrue(server.orderList.isEmpty())
    }

    @Test
    fun theSimpleVipPagesPlayerIsReleasedWhenThePageCloses() {
        val controller = screen(SimpleVipFragment::class.java)
        // The player comes from the page's video view; the cast fails if it is not an ExoPlayer.
        val player = controller.get().supportFragmentManager.fragments.filterIsInstance<SimpleVipFragment>().single().mViewBinding.videoView.player as ExoPlayer
        assertEquals(Player.STATE_READY, player.playbackState)
        // The page must release or stop the player as it closes, which drops the state back to
        // STATE_IDLE.
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}

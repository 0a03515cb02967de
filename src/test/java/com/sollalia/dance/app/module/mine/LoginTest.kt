package com.sollalia.dance.app.module.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import com.galtalin.lib.databinding.DialogClockUserBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.sollalia.dance.app.Launcher
import com.sollalia.dance.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.a as Checksum
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserSession

@RunWith(RobolectricTestRunner::class)
class LoginTest : MineTestBase() {

    private fun openLogin(): WeChatLoginActivity {
        WeChatLoginActivity.startLogin(app)
        return started() as WeChatLoginActivity
    }

    private fun agreementSheet(activity: WeChatLoginActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().map { it.binding }
            .filterIsInstance<DialogClockUserBinding>().singleOrNull()

    @Test
    fun loggingInBeforeAgreeingAsksForTheAgreementThenGoesOn() {
        val activity = openLogin()
        activity.mViewBinding.qqLogin.performClick()
        Launcher.settle()
        val sheet = agreementSheet(activity)!!
        assertTrue(sheet.tvUser.text.contains("《用户协议》") && sheet.tvUser.text.contains("《隐私政策》"))
        assertEquals(null, UserSession.getUser(app))

        sheet.tvAgree.performClick()
        Launcher.settle()
        assertEquals(true, activity.viewModel.isAgree.value)
        assertEquals("QQ用户", UserSession.getUser(app)?.nickname)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun qqLoginSavesTheUserAndTheMinePageShowsIt() {
        val activity = openLogin()
        activity.mViewBinding.ivCheckbox.performClick()
        activity.mViewBinding.qqLogin.performClick()
        Launcher.settle()
        val user = UserSession.getUser(app)!!
        assertEquals("QQ用户", user.nickname)
        assertEquals("QQ", user.bindWay)
        assertTrue(activity.isFinishing)

        navigation.IntentStarter(app).start(MineFragment::class.java)
        val mine = texts(started())
        assertTrue(mine.toString(), "QQ用户" in mine && "去升级" in mine && "欢迎来到最爱广场舞！" in mine)
    }

    @Test
    fun weChatWithoutTheWeChatAppSaysToInstallIt() {
        val activity = openLogin()
        activity.mViewBinding.ivCheckbox.performClick()
        activity.mViewBinding.wechatLogin.performClick()
        Launcher.settle()
        assertEquals("请先安装应用", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun weChatAnswerToWxEntryActivityLogsInThroughTheServer() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = openLogin()
        activity.mViewBinding.ivCheckbox.performClick()
        activity.mViewBinding.wechatLogin.performClick()
        Launcher.settle()

        val extras = Bundle()
        SendAuth.Resp().apply { errCode = 0; code = "code1234"; state = "login" }.toBundle(extras)
        val content = "weixin://sendresp"
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", Checksum.a(content, 1, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 1)
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        Launcher.settle(40)

        val user = UserSession.getUser(app)!!
        assertEquals("微信用户1234", user.nickname)
        assertEquals("WECHAT", user.bindWay)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

package com.sollalia.dance.app.module.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.net.ServerSettings
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.sollalia.dance.app.Launcher
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** Shared steps of the mine, login and VIP tests: the stand-in server, screens in FragmentContainActivity, clicks by text. */
object MineTestSupport {
    /**
     * Read on every access, so the object always gives the current test's application and never
     * keeps one from an earlier test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Both hosts point at the one started server, so WeChat calls reach it too. The caller owns
     * the server and must stop it.
     */
    fun server() = StandInServer().start().also {
        ServerSettings.host = it.host
        ServerSettings.wxHost = it.host
    }

    /**
     * The caller's extras are copied first, so a value of their own under the fragment-name key is
     * overwritten by [fragment].
     */
    fun screen(fragment: Class<out Fragment>, extras: Intent = Intent()): ActivityController<FragmentContainActivity> =
        Robolectric.buildActivity(FragmentContainActivity::class.java,
            Intent(app, FragmentContainActivity::class.java).putExtras(extras).putExtra("INTENT_FRAGMENT_NAME", fragment.name))
            .setup().also { Launcher.settle(5) }

    /** Starts the activity that [from] asked for (by startActivity or for a result). */
    fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        // This takes the intent off the queue, so a second call sees the next one. It fails if
        // nothing was started or if the start was for another class.
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().also { Launcher.settle(5) }
    }

    fun loginScreen(): WeChatLoginActivity = Robolectric.buildActivity(WeChatLoginActivity::class.java, Intent(app, WeChatLoginActivity::class.java)
        .putStringArrayListExtra("login_channel_list", arrayListOf("WECHAT", "QQ"))).setup().get()

    /** Agrees and logs in with QQ (the sign-in stand-in's user) on [login]. */
    fun loginWithQq(login: WeChatLoginActivity = loginScreen()) = login.apply {
        mViewBinding.ivCheckbox.performClick()
        click(window.decorView, "QQ登录")
        // Sign-in is a round trip through the server, so it gets more settling passes than a
        // screen does.
        Launcher.settle(20)
    }

    /** Hands [activity]'s result back to [to] (Robolectric does not deliver it by itself). */
    fun deliverResult(activity: Activity, to: Activity) {
        val shadow = shadowOf(activity)
        // The request is matched by the activity's own intent. The code and data are whatever it
        // passed to setResult.
        shadowOf(to).receiveResult(activity.intent, shadow.resultCode, shadow.resultIntent)
        Launcher.settle(5)
    }

    /** The WeChat app on the device: it takes the app's requests and answers them with [resp] at [entry] (WXEntryActivity, WXPayEntryActivity). */
    fun weChatApp() = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    fun weChatAnswers(resp: BaseResp, entry: Class<out Activity>) {
        val answer = Bundle().also { resp.toBundle(it) }.apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; targetClassName = entry.name; content = "weixin://sendresp"; bundle = answer })
        // Drains the started activities up to the one for [entry], dropping any started before it.
        // If there is none, the sequence ends at null and first throws.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == entry.name }
        Robolectric.buildActivity(entry, intent).setup()
        Launcher.settle(30)
    }

    /**
     * Texts from every window root, dialogs included. The activity's decor view is used only when
     * there are no roots.
     */
    fun texts(activity: Activity) = Launcher.windowRoots().flatMap { Launcher.texts(it) }.ifEmpty { Launcher.texts(activity.window.decorView) }

    /**
     * Depth-first, so the first exact match in child order wins. runCatching turns a child's miss
     * into null so the search goes on to the next child.
     */
    fun find(root: View, text: String): View = if (root is TextView && root.text.toString() == text) root
    else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { runCatching { find(g.getChildAt(it), text) }.getOrNull() }.firstOrNull() }
        ?: throw NoSuchElementException(text)

    /** Clicks the nearest clickable view holding the text [text]. */
    fun click(root: View, text: String) {
        // Climbs from the matched view to the first ancestor with a click listener. If none has
        // one, first throws NoSuchElementException.
        generateSequence(find(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Launcher.settle(10)
    }
}

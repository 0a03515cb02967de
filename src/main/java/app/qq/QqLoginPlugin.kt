/*
 * Chains two Tencent SDK calls through one callback: login, then a user-info request with the
 * login's token. Success is reported only after the second call, with nickname, avatar and openid.
 * Errors and cancels at either step go to the same callback. The stored listener has to be handed
 * back to the SDK in onActivityResult.
 */
package app.qq

import android.app.Activity
import android.content.Context
import android.content.Intent
import callback.IQqLoginPlugin
import com.galtalin.lib.data.bean.QqLoginInfoBean
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/** The QQ login plugin on the Tencent open SDK: signs in, then reads the user's nickname and avatar. */
class QqLoginPlugin(private val context: Context, appId: String) : IQqLoginPlugin {
    private val tencent = Tencent.createInstance(appId, context)
    /**
     * Kept in a field because the SDK needs the same listener again in onActivityResult.
     */
    private var listener: IUiListener? = null

    override fun login(activity: Activity, callback: (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit) {
        listener = Answer(callback) { login ->
            UserInfo(context, tencent.qqToken).getUserInfo(Answer(callback) { info ->
                callback(true, QqLoginInfoBean(info.optString("nickname"), info.optString("figureurl_qq"), login.optString("openid")), null, null)
            })
        }
        // Non-null because it was just assigned; a second login replaces the first login's
        // listener.
        tencent.login(activity, "all", listener!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }

    /**
     * Adapts the SDK listener: a completed step passes its JSON to onDone, an error reports 10000
     * with the SDK's message, and a cancel reports 10003.
     */
    private class Answer(
        val callback: (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit,
        val onDone: (JSONObject) -> Unit
    ) : IUiListener {
        /**
         * Expects a JSONObject response; any other type throws ClassCastException.
         */
        override fun onComplete(response: Any?) = onDone(response as JSONObject)
        override fun onError(error: UiError) = callback(false, null, 10000, Throwable(error.errorMessage))
        override fun onCancel() = callback(false, null, 10003, null)
    }
}

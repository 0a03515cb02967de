// Stands in for the QQ open SDK's sign-in (com.tencent.tauth): every login is answered at once by a stand-in QQ user.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.tencent.connect.auth.QQToken
import org.json.JSONObject

class Tencent private constructor(val qqToken: QQToken) {

    fun login(activity: Activity, scope: String, listener: IUiListener): Int {
        Handler(Looper.getMainLooper()).post {
            listener.onComplete(JSONObject().put("openid", qqToken.openId).put("access_token", qqToken.accessToken))
        }
        return 0
    }

    companion object {
        @JvmStatic
        fun createInstance(appId: String, context: Context) = Tencent(QQToken(appId))

        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener?) = false
    }
}

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(error: UiError)
    fun onCancel()
}

class UiError(val errorMessage: String?)

// Stands in for the QQ open SDK's user-info call: answers with the stand-in QQ user's nickname and avatar.
package com.tencent.connect

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.connect.auth.QQToken
import com.tencent.tauth.IUiListener
import org.json.JSONObject

class UserInfo(context: Context, token: QQToken) {
    fun getUserInfo(listener: IUiListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onComplete(JSONObject().put("ret", 0).put("nickname", "QQ用户").put("figureurl_qq", "https://qzapp.qlogo.cn/stand-in/100"))
        }
    }
}

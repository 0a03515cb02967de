/*
 * QQ sign-in: login reports (success, user info, error code, error), and onActivityResult must
 * receive the login screen's result.
 */
package callback

import android.app.Activity
import android.content.Intent
import com.galtalin.lib.data.bean.QqLoginInfoBean

/**
 * QQ 登录插件
 */
interface IQqLoginPlugin {
    fun login(activity: Activity, callback: (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

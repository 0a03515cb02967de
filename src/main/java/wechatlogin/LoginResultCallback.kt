/*
 * Serves two callers through owner: as a dialog-shown listener it hands owner, as a LoginSession,
 * to the event's r, and as an activity result callback it routes the outcome to owner's success or
 * cancel callback.
 */
package wechatlogin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.google.android.exoplayer2.x_2
import events.EventDispatcher
import session.LoginSession

/**
 * owner 视所用回调而定：LoginSession 或 LoginResultLauncherLifecycleObserver
 */
class LoginResultCallback(val owner: Any) : ActivityResultCallback<ActivityResult>,
    EventDispatcher.DialogShownListener<x_2.c_2> {


    // x_2 的回调
    override fun invoke(p1: x_2.c_2) {
        // owner must be a LoginSession on this path, or the cast throws.
        val loginSession = owner as LoginSession

        p1.r(loginSession)
    }

    // LoginResultLauncher 的回调
    override fun onActivityResult(result: ActivityResult) {
        val lifecycleObserver = owner as AhzxLoginActivity.LoginResultLauncherLifecycleObserver
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleObserver.successCallback?.invoke()
        } else {
            lifecycleObserver.cancelCallback?.invoke()
        }
        // Clearing both makes each registered pair fire at most once.
        lifecycleObserver.successCallback = null
        lifecycleObserver.cancelCallback = null
    }
}

package login

import android.app.Application
import app.AppLaunchManager
import app.koin.inject.KoinInjection
import com.galtalin.lib.data.bean.LoginResp

/** What the logged-in user's membership allows: a member sees no feed ads and may use the advanced features. */
object LoginMapper {
    fun isAdFree(): Boolean = AppLaunchManager.isVipMember(KoinInjection.inject(Application::class.java).value)

    fun canUseAdvanced(resp: LoginResp): Boolean = resp.memberType != "NORMAL"
}

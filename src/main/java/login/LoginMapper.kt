package login

import android.app.Application
import app.AppLaunchManager
import app.koin.inject.KoinInjection

object LoginMapper {
    /** Members are not shown feed ads. */
    fun isAdFree(): Boolean = AppLaunchManager.isVipMember(KoinInjection.get(Application::class.java))
}

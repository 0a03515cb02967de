package login

import com.galtalin.lib.module.mine.AhzxMineFragment

/** Runs after a login asked for by the mine page's VIP button: opens the VIP page ([AhzxMineFragment.initViews]). */
class LoginResultCallback(private val page: AhzxMineFragment<*, *>) : () -> Unit {
    override fun invoke() = page.initViews()
}

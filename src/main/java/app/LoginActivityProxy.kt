/*
 * Lets the app supply its own login screen, either by starting it or by giving its activity class.
 */
package app

/**
 * 替换默认登录页
 */
interface LoginActivityProxy {
    fun startLogin()

    fun getLoginActivityClass(): Class<*>
}

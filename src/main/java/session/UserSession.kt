/*
 * Stores the logged-in user as Gson JSON under one key in the app's private SharedPreferences,
 * which are named after the package. It reads that JSON back, returning null when nothing was
 * saved, and can remove either the user key or the request-session key. Every write uses apply(),
 * so it is committed asynchronously.
 */
package session

import android.content.Context
import com.galtalin.lib.data.bean.LoginResp
import com.google.gson.Gson

/**
 * 登录用户与会话，保存在 SharedPreferences(packageName)
 */
object UserSession {
    private fun sp(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun saveUser(context: Context, loginResp: LoginResp) =
        sp(context).edit().putString("sp_login_resp", Gson().toJson(loginResp)).apply()

    fun getUser(context: Context): LoginResp? =
        sp(context).getString("sp_login_resp", null)?.let { Gson().fromJson(it, LoginResp::class.java) }

    fun clearUser(context: Context) = sp(context).edit().remove("sp_login_resp").apply()

    fun clearSession(context: Context) = sp(context).edit().remove("sp_request_session").apply()

    /**
     * Returns 0 when the key is absent.
     */
    fun getFloatValue(context: Context, key: String): Float = sp(context).getFloat(key, 0f)
}

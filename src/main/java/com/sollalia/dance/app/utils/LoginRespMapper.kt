/*
 * Adapts LoginMapper.canUseAdvanced to the Function interface, treating each input as a LoginResp
 * and returning the result cast to O.
 */
package com.sollalia.dance.app.utils

import androidx.arch.core.util.Function
import com.galtalin.lib.data.bean.LoginResp
import login.LoginMapper

class LoginRespMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O? {
        return LoginMapper.canUseAdvanced(input as LoginResp) as O
    }
}

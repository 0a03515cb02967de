package com.galtalin.lib

import android.content.ComponentCallbacks
import com.galtalin.lib.net.MainApi

class AhzxApplicationMMainApiInvokeInlinedInjectDefaultClosure2x1(
        val callbacks: ComponentCallbacks,
        val qualifier: zb.a_2?,
        val parameters: (() -> Any?)?
) : () -> MainApi {
    // Looks up MainApi in the root scope of the component's dependency container
    override fun invoke(): MainApi
        = db.a_2.a(callbacks).a.c().c(MainApi::class, qualifier, parameters)
}

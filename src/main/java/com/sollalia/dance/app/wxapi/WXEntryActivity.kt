/*
 * Hands the intent that launched this activity to the shared WeChat API in WxApiHolder, which also
 * acts as the result handler, then finishes at once; it does nothing if the API is null.
 */
package com.sollalia.dance.app.wxapi

import android.app.Activity
import android.os.Bundle
import app.wechat.login.WxApiHolder

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WxApiHolder.api?.handleIntent(intent, WxApiHolder)

        finish()
    }
}

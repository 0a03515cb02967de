/*
 * Holds mutable settings with defaults: store type NBJY, light status bar off, and null for each
 * optional resource id, color and login proxy.
 */
package app

import com.galtalin.lib.data.bean.StoreType

data class AhzxConfig(
    var storeType: StoreType = StoreType.NBJY,
    var updateDialogLayoutId: Int? = null,
    var updateDialogTopDrawableId: Int? = null,
    var updateBtnBgDrawableId: Int? = null,
    var statusBarColor: Int? = null,
    var lightStatusBar: Boolean = false,
    var loginActivityProxy: LoginActivityProxy? = null
)

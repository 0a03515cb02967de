package app

import com.galtalin.lib.data.bean.StoreType

data class AhzxConfig(
    var storeType: StoreType = StoreType.NBJY,
    var updateDialogLayoutId: Int? = null,
    var updateDialogTopDrawableId: Int? = null,
    var updateBtnBgDrawableId: Int? = null,
    var stateBgColor: Int? = null,
    var stateIsDark: Boolean = false,
    var loginActivityProxy: LoginActivityProxy? = null
)

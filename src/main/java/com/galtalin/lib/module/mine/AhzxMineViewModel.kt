/*
 * View model for the mine screen: userInfo starts from the stored login response, and
 * updateAvailable stays false until the AppLaunchManager check run through launchOnIo reports,
 * with a null result also giving false.
 */
package com.galtalin.lib.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.coroutine.CoroutineJob
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.base.AhzxViewModel
import app.AppLaunchManager

open class AhzxMineViewModel(val app: Application) : AhzxViewModel(app) {
    val userInfo: MutableLiveData<LoginResp?> = MutableLiveData(AppLaunchManager.readLoginResp(app))
    val updateAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        CoroutineJob.onResult(
            launchOnIo { AppLaunchManager.isUpdateAvailable() }
        ) { updateAvailable.value = it ?: false }
    }
}

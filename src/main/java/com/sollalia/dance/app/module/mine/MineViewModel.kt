/*
 * Extends the base mine view model with one boolean LiveData flag that starts as false.
 */
package com.sollalia.dance.app.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.module.mine.AhzxMineViewModel

class MineViewModel(
    app: Application
) : AhzxMineViewModel(app) {
    var oYouthFlag: MutableLiveData<Boolean> = MutableLiveData(false)
}

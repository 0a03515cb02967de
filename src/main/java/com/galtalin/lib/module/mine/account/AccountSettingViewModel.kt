package com.galtalin.lib.module.mine.account

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

// 账号设置
class AccountSettingViewModel(app: Application) : AhzxViewModel(app)

package com.sollalia.dance.app.module.main

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel
import app.network.ApiService

/**
 * 主页MainViewModel
 */
class MainViewModel(app: Application, private val mainApi: ApiService) : AhzxViewModel(app)

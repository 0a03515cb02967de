package com.galtalin.lib.module.web

import android.app.Application
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.net.MainApi

/** The web page's view model (the page has no data of its own). */
class WebPageViewModel(app: Application, mainApi: MainApi) : BaseViewModel(app)

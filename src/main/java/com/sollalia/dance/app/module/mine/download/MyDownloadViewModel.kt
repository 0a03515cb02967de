package com.sollalia.dance.app.module.mine.download

import android.app.Application
import com.sollalia.dance.app.data.bean.VideoBean
import com.sollalia.dance.app.module.base.MYBaseListViewModel
import app.network.ApiService

class MyDownloadViewModel(
    app: Application,
    mainApi: ApiService,
) : MYBaseListViewModel(app) {

    override suspend fun loadData(): List<VideoBean>? {
        return emptyList()
    }
}

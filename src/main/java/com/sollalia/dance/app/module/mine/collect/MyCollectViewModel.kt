/*
 * Supplies the collect list. Each page load returns whatever VideoCollections.list gives for the
 * application context, with no paging arguments, so one call yields the whole list.
 */
package com.sollalia.dance.app.module.mine.collect

import android.app.Application
import app.network.ApiService
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.base.MYBaseListViewModel

class MyCollectViewModel(app: Application, mainApi: ApiService) :
    MYBaseListViewModel<VideoModel>(app) {

    override suspend fun loadPage(): List<VideoModel> {
        return VideoCollections.list(getApplication())
    }
}

/*
 * Lists the download directory's entries, newest modification first, and turns each one into a
 * VideoModel whose title is the file name and whose url is the absolute path.
 */
package com.sollalia.dance.app.module.mine.download

import android.app.Application
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.base.MYBaseListViewModel
import app.network.ApiService
import storage.FileUtil

class MyDownloadViewModel(
    app: Application,
    mainApi: ApiService,
) : MYBaseListViewModel<VideoModel>(app) {

    override suspend fun loadPage(): List<VideoModel> {
        // listFiles gives null for a missing or unreadable directory, and orEmpty turns that into
        // an empty list.
        return FileUtil.getDownloadDir(getApplication()).listFiles().orEmpty().sortedByDescending { it.lastModified() }
            .map { VideoModel(title = it.name, url = it.absolutePath) }
    }
}

package com.sollalia.dance.app.module.video

import android.app.Application
import app.network.ApiService
import app.video.viewmodel.fetchCategories
import app.video.viewmodel.filterCategories
import app.video.viewmodel.handleCategoryError
import com.sollalia.dance.app.data.bean.VideoCategoryModel
import com.sollalia.dance.app.module.base.MYBaseViewModel

/** The video tab's categories (type 1): their names become the tabs, each one a page of its videos. */
class VideoManageViewModel(app: Application, val mainApi: ApiService) : MYBaseViewModel(app) {

    interface TabsListener {
        fun onTabsReady()
        fun onTabsEmpty()
    }

    /**
     * The fragment sets this before calling onInitialized, so the results find it.
     */
    var listener: TabsListener? = null

    /**
     * Kept parallel to videoCategories: entry i is the tab title of category i.
     */
    val videoTypeNames = ArrayList<String>()

    var videoCategories: List<VideoCategoryModel> = emptyList()

    /** Loads the categories (also the error state's retry). */
    override fun onInitialized() {
        // The fetch runs on the IO dispatcher. Success filters the categories, and an error goes
        // to handleCategoryError.
        launchOnIo { fetchCategories(this@VideoManageViewModel) }
            .onSuccess { filterCategories(this@VideoManageViewModel, it) }
            .onError { handleCategoryError(this@VideoManageViewModel, it) }
    }
}

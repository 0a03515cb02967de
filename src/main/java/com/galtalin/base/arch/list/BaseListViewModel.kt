/*
 * Loads a paged list inside a view model and publishes it to observers. fetchFirst, loadMore and
 * refresh each set the paging counters and then call load, which runs loadPage on an IO coroutine.
 * The job's start, success, error and end callbacks update the item list, the paging flags and the
 * page state LiveData. The loading flag is set in start and cleared in end, so canLoad reports
 * false while a job runs.
 */
package com.galtalin.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.coroutine.CoroutineJob
import app.ui.list.DataSource
import logging.Logger
import pagestate.PageState

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application), DataSource<T> {
    /**
     * 是否在加载
     */
    var loading: Boolean = false
    /**
     * 没有更多数据
     */
    var noMoreData: Boolean = false
    /**
     * 开始加载数据的位置
     */
    var startIndex: Int = 0
    /**
     * 当前页数
     */
    var currentPage = 0
    /**
     * 请求的页数
     */
    var pageIndex: Int = 0
    /**
     * 当前显示数据
     */
    val items = ArrayList<T>()

    val itemsLiveData = MutableLiveData<List<T>>()

    val loadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * True only when no load is running and the last load did not come back empty.
     */
    fun canLoad(): Boolean {
        synchronized(this) {
            return !noMoreData && !loading
        }
    }


    /**
     * FETCH, MORE and PRE show a LOADING page state, while REFRESH keeps the page NORMAL and
     * signals progress through loadingLiveData instead.
     */
    fun load(loadType: LoadType): CoroutineJob<List<T>> {
        return launchOnIo {
            loadPage()
        }.start {
            // locks on the coroutine scope, not on the view model
            synchronized(this) {
                loading = true
            }
            Logger.log("onLoadStart:" + this@BaseListViewModel.hashCode() + " loadType " + loadType + " mPagetIndex " + pageIndex + " mStartIndex " + startIndex)
            pageState.value = when (loadType) {
                LoadType.FETCH -> PageState(PageStateType.LOADING)
                LoadType.MORE -> PageState(PageStateType.LOADING)
                LoadType.REFRESH -> PageState(PageStateType.NORMAL)
                LoadType.PRE -> PageState(PageStateType.LOADING)
            }.apply { this.loadType = loadType }
            loadingLiveData.value = loadType == LoadType.REFRESH
        }.onSuccess {
            Logger.d(
                "onLoadSuccess:@%s loadType %s datasize %s",
                this@BaseListViewModel.hashCode(), loadType, it!!.size)
            // An empty result sets noMoreData for every load type; FETCH and REFRESH also clear
            // the shown items, while MORE and PRE keep them.
            val zeroSize = it.size == 0
            when (loadType) {
                LoadType.FETCH -> {
                    if (zeroSize) {
                        items.clear()
                        postItems()
                        noMoreData = true
                        pageState.value = PageState(PageStateType.EMPTY).apply { this.loadType=LoadType.FETCH }
                    } else {
                        noMoreData = false
                        items.clear()
                        addItems(it, false)
                        postItems()
                        // After a first fetch of 20 items currentPage is 1, so the next loadMore
                        // asks for pageIndex 1 starting at index 20.
                        currentPage++
                        pageState.value = PageState(PageStateType.NORMAL).apply { this.loadType=LoadType.FETCH }
                    }
                }
                LoadType.MORE -> {
                    if (zeroSize) {
                        noMoreData = true
                        pageState.value = PageState(PageStateType.EMPTY).apply { this.loadType=LoadType.MORE }
                    } else {
                        noMoreData = false
                        addItems(it, false)
                        currentPage++
                        postItems()
                        pageState.value = PageState(PageStateType.NORMAL).apply { this.loadType=LoadType.MORE }
                    }
                }
                LoadType.REFRESH -> {
                    if (zeroSize) {
                        items.clear()
                        postItems()
                        noMoreData = true
                        pageState.value = PageState(PageStateType.EMPTY).apply { this.loadType=LoadType.REFRESH }
                    } else {
                        items.clear()
                        addItems(it, false)
                        noMoreData = false
                        postItems()
                        // A refresh replaces everything with one page, so the counter restarts at
                        // 1 rather than counting up.
                        currentPage = 1
                        pageState.value = PageState(PageStateType.NORMAL).apply { this.loadType=LoadType.REFRESH }
                    }
                }
                LoadType.PRE -> {
                    if (zeroSize) {
                        noMoreData = true
                        pageState.value = PageState(PageStateType.EMPTY).apply { this.loadType=LoadType.PRE }
                    } else {
                        noMoreData = false
                        // Prepended data is an earlier page, so the counter goes down.
                        addItems(it, true)
                        currentPage--
                        pageState.value = PageState(PageStateType.NORMAL).apply { this.loadType=LoadType.PRE }
                        postItems()
                    }
                }

            }
        }.onError {
            Logger.d("onLoadFail:@%s loadType %s fail %s", this@BaseListViewModel.hashCode(), loadType,
                it!!.message)
            // Items, noMoreData and currentPage are left as they were, so a failed MORE keeps the
            // list shown.
            pageState.value = PageState(PageStateType.ERROR).apply { this.loadType = loadType }
        }.end {
            // Runs after both success and error, so loading and the refresh indicator are reset
            // either way.
            synchronized(this) {
                loading = false
            }
            loadingLiveData.value = false
        }
    }

    /**
     * Final, so every subclass starts with fetchFirst when initialized.
     */
    final override fun onInitialized() {
        fetchFirst()
    }

    fun addItems(items: List<T>, addToFront: Boolean) {
        if (addToFront) {
            this.items.addAll(0, items)
        } else {
            this.items.addAll(items)
        }

    }

    fun fetchFirst() {
        // Resets all counters so the result replaces the list from page zero.
        startIndex = 0
        pageIndex = 0
        currentPage = 0
        load(LoadType.FETCH)
    }

    fun loadMore() {
        // Requests the page after the last one loaded, offset by the number of items already held.
        pageIndex = currentPage
        startIndex = items.size
        load(LoadType.MORE)
    }

    open fun refresh() {
        // currentPage is not reset here; a successful refresh sets it to 1.
        startIndex = 0
        pageIndex = 0
        load(LoadType.REFRESH)
    }


    /**
     * Publishes the items list itself, not a copy, so later changes to items show through the
     * value already sent; LiveData requires setValue on the main thread.
     */
    fun postItems(){
        itemsLiveData.value = items
    }

}

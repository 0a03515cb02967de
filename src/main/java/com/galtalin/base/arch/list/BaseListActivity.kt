/*
 * Base list screen that connects a RecyclerView, an optional SwipeRefreshLayout and an adapter
 * from createAdapter to a BaseListViewModel. The view model's items LiveData feeds the screen
 * through ActivityListObserver. Swipe-to-refresh calls refresh, and scrolling to the end calls
 * loadMore. Each page-state change is routed by its load type: FETCH goes to the base activity's
 * full-page state view, REFRESH drives the refresh spinner, PRE rebinds the first item, and MORE
 * sets the adapter's load-more footer. The activity is also the click and long-click callback for
 * items.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.list.click.ItemClickCallback
import app.list.click.ItemLongClickCallback
import app.ui.list.ActivityListObserver
import app.ui.list.KeyedItem
import app.ui.list.ListScrollListener
import com.galtalin.base.R
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import pagestate.PageState

abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>(),
    ItemClickCallback<T>,
    ItemLongClickCallback<T> {

    /**
     * Created on first read, which onInit does when it attaches the adapter to the RecyclerView.
     */
    val adapter = lazy { createAdapter() }

    lateinit var mRecyclerView: RecyclerView

    private var refreshLayout: SwipeRefreshLayout? = null

    var scrollCallback: ListScrollListener? = null

    /**
     * Keyed items count as the same item when their keys match and as unchanged when they are
     * equal. For other items, identity falls back to equals and contents never match, so matching
     * items are always rebound.
     */
    val diffCallback = object : ItemCallbackWithData<T>() {
        override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
            super.onCurrentListChanged(previousList, currentList)
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            if (oldItem is KeyedItem && newItem is KeyedItem) {
                return oldItem == newItem
            }
            return false
        }

        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            if (oldItem is KeyedItem && newItem is KeyedItem) {
                return oldItem.key == newItem.key
            }
            return oldItem == newItem
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {

        // The layout must contain recyclerView or this throws. refreshLayoutView is optional, and
        // each refresh call below uses ?. so a missing view is skipped.
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)!!

        refreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)

        mRecyclerView.layoutManager = createLayoutManager()

        mRecyclerView.setAdapter(adapter.value)

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Offset added to the load-more threshold: with 20 items and offset 0, loadMore
                // fires once the last visible position is 19 or more.
                val mode: Int = DEFAULT_INDEX
                val loadMoreType: LoadMoreType = LoadMoreType.MORE

                //RecyclerView停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.canLoad()) {

                    val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

                    // Only LinearLayoutManager and its subclasses are checked, so a layout manager
                    // of another kind from createLayoutManager never triggers paging here.
                    if (layoutManager is LinearLayoutManager) {

                        when (loadMoreType) {
                            LoadMoreType.MORE -> {

                                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                                if (lastVisiblePosition >= recyclerView.adapter!!.itemCount - 1 + mode) {
                                    viewModel.loadMore()
                                }
                            }

                            LoadMoreType.PRE -> {

                                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

                                // Before earlier items are loaded, the view model's page index is
                                // set to its current page and its start index to its item count.
                                if (firstVisiblePosition == 0) {

                                    with(viewModel) {
                                        pageIndex = currentPage

                                        startIndex = items.size
                                    }

                                    viewModel.load(LoadType.PRE)
                                }

                            }

                            else -> {
                            }
                        }
                    }

                }

                // The optional external listener hears about every state change, whether or not a
                // load was started.
                scrollCallback?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                scrollCallback?.onScrolled(recyclerView)
            }
        })

        // isRefreshEnabled decides whether the pull gesture is available at all.
        refreshLayout?.isEnabled = isRefreshEnabled()
        refreshLayout?.setOnRefreshListener {

            viewModel.refresh()

        }

        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.itemsLiveData.observe(this, ActivityListObserver(this))
    }


    /**
     * Final, so every subclass gets this routing, and a null state is ignored. REFRESH states keep
     * the current list on screen and only move the spinner, except EMPTY and NORMAL, which also
     * reach the base handler.
     */
    final override fun onPageStateChanged(pageState: PageState?) {
        pageState ?: return

        when (pageState.pageStateType) {

            PageStateType.LOADING -> {
                when (pageState.loadType) {

                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }

                    LoadType.REFRESH -> {
                        refreshLayout?.isRefreshing = true
                    }

                    LoadType.PRE -> {
                        notifyHeaderChanged(pageState)
                    }

                    LoadType.MORE -> {
                        adapter.value.setLoadMoreState(LoadMoreState.STATE_LOADING)

                    }

                    else -> {
                    }
                }
            }

            PageStateType.ERROR -> {

                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }
                    LoadType.REFRESH -> {
                        // A failed refresh only stops the spinner and leaves the existing items
                        // and footer as they are.
                        refreshLayout?.isRefreshing = false
                    }
                    LoadType.PRE -> {

                        notifyHeaderChanged(pageState)

                    }
                    LoadType.MORE -> {
                        adapter.value.setLoadMoreState(LoadMoreState.STATE_ERROR)
                    }

                    else -> {
                    }
                }

            }

            PageStateType.EMPTY -> {

                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }

                    LoadType.REFRESH -> {
                        super.onPageStateChanged(pageState)
                        refreshLayout?.isRefreshing = false
                    }

                    LoadType.PRE -> {

                        notifyHeaderChanged(pageState)

                    }


                    LoadType.MORE -> {
                        // An empty MORE result marks the footer as the end of the list.
                        adapter.value.setLoadMoreState(LoadMoreState.STATE_END)
                    }

                    else -> {
                    }
                }

            }

            PageStateType.NORMAL -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }

                    LoadType.REFRESH -> {
                        super.onPageStateChanged(pageState)
                        refreshLayout?.isRefreshing = false
                        // A successful refresh clears any footer state left over from earlier MORE
                        // loads, such as STATE_END.
                        adapter.value.setLoadMoreState(LoadMoreState.STATE_NONE)
                    }

                    LoadType.PRE -> {

                        notifyHeaderChanged(pageState)

                    }

                    LoadType.MORE -> {
                        // A successful MORE load also reaches the base handler before the footer
                        // is marked finished.
                        super.onPageStateChanged(pageState)
                        adapter.value.setLoadMoreState(LoadMoreState.STATE_FINISHED)
                    }

                    else -> {
                    }
                }

            }

            else -> {
            }
        }
    }

    /**
     * Rebinds position 0 when a PRE load ends in error, empty or normal state. A LOADING state
     * leaves it untouched.
     */
    fun notifyHeaderChanged(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR, PageStateType.EMPTY -> {
                adapter.value.notifyItemChanged(0)
            }

            PageStateType.NORMAL -> {

                adapter.value.notifyItemChanged(0)

            }

            else -> {
            }
        }
    }

    protected abstract fun createAdapter(): CommonAdapter<T>

    final override fun showPageState(pageState: PageState) {
        // Shows the state through mStateView from the base activity.
        mStateView.showPageState(pageState)
    }

    /**
     * Default linear layout. The load-more check in onInit depends on this being a
     * LinearLayoutManager.
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    companion object {

        private const val DEFAULT_INDEX = 0
    }

}

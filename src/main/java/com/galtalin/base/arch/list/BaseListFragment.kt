/*
 * Provides a base fragment for paged list screens whose view model extends BaseListViewModel.
 * After the parent sets up the view, it finds the RecyclerView and the optional swipe-refresh
 * view, installs the subclass's layout manager and adapter, and turns idle-scroll events into
 * load-more or load-previous requests on the view model. List data and loading flags come back
 * through two LiveData observers. Page-state changes are routed by load type: FETCH goes to the
 * parent's state view, while REFRESH, MORE and PRE drive the refresh spinner, the adapter's
 * load-more footer or a redraw of row 0.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.list.click.ItemClickCallback
import app.list.click.ItemLongClickCallback
import app.ui.list.FragmentListObserver
import app.ui.list.FragmentRefreshObserver
import app.ui.list.KeyedItem
import app.ui.list.ListScrollListener
import app.ui.list.RefreshListener
import com.galtalin.base.R
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import pagestate.PageState

/** 列表基类, ViewModel继承自[BaseListViewModel]
 * 需要设置一个适配器, 子类需要实现[adapter]完成
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T>
    : BaseVMFragment<VB, VM>(), ItemClickCallback<T>, ItemLongClickCallback<T> {

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Stays null when the layout has no refreshLayoutView, and every use below is null-safe, so
     * pull-to-refresh is optional per layout.
     */
    var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Receives every scroll event after the built-in load checks have run.
     */
    protected var scrollListener: ListScrollListener? = null


    /** 设置适配器 */
    abstract val adapter: CommonAdapter<T>

    /** 设置LayoutManager*/
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        // The scroll listener only loads under a LinearLayoutManager (GridLayoutManager qualifies
        // as a subclass), so returning any other manager turns off automatic loading.
        return LinearLayoutManager(requireContext())
    }

    /** 显示的时候用，默认可以加载更多(MORE) */
    open fun getLoadMoreType(): LoadMoreType {
        // Read again on every idle scroll, so an override may switch between MORE and PRE while
        // the list is shown.
        return LoadMoreType.MORE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing recyclerView id fail here, at view creation.
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)!!
        refreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        val layoutManager = createLayoutManager()
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Rows inside the view model's item count take one span, and any later
                    // position takes the full row. For example, with spanCount 3 and 10 items,
                    // positions 0–9 take 1 span each and position 10 takes 3.
                    return if (position < viewModel.items.size) {
                        1
                    } else {
                        // 底部loading、end、error 占用一整行
                        layoutManager.spanCount
                    }
                }
            }
        }
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = adapter
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val type = getLoadMoreType()
                // 用户点击停止才判断
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.canLoad()) {
                    val layoutManager = recyclerView.layoutManager
                    // 仅支持linearLayoutManager
                    if (layoutManager is LinearLayoutManager) {
                        when (type) {
                            LoadMoreType.MORE -> {
                                // Fires when the last visible position reaches the adapter's last
                                // position. For example, with itemCount 21, loadMore runs once
                                // position 20 is on screen.
                                val lastPosition = layoutManager.findLastVisibleItemPosition()
                                val totalItemCount = recyclerView.adapter!!.itemCount
                                val position = totalItemCount - 1
                                if (lastPosition >= position) {
                                    viewModel.loadMore()
                                }
                            }

                            LoadMoreType.PRE -> {
                                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                                // PRE loads start only when the very first row is visible.
                                if (firstPosition == 0) {
                                    // Copies currentPage into pageIndex and the current item count
                                    // into startIndex before the PRE load is requested.
                                    viewModel.pageIndex = viewModel.currentPage
                                    viewModel.startIndex = viewModel.items.size
                                    viewModel.load(LoadType.PRE)
                                }
                            }

                            else -> {}
                        }
                    }
                }

                // Forwarded on every state change, whether or not a load was triggered.
                scrollListener?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollListener?.onScrolled(recyclerView)
            }
        })
        refreshLayout?.apply {
            // isRefreshEnabled decides both whether the gesture is enabled and whether a listener
            // is attached.
            isEnabled = isRefreshEnabled()
            if (isEnabled) {
                setOnRefreshListener(RefreshListener(this@BaseListFragment))
            }
        }
        // Both observers are tied to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, FragmentListObserver(this)) //观察List数据
        viewModel.loadingLiveData.observe(viewLifecycleOwner, FragmentRefreshObserver(this)) //观察下拉刷新默认动画
    }

    /** 关于刷新的状态操作
    FETCH 交给父类处理
    REFRESH 下拉刷新
    MORE 上拉加载更多，更新 adapter 的加载更多状态
    PRE 顶部刷新
     */
    final override fun onPageStateChanged(pageState: PageState?) {
        var filterLoadType: LoadType
        // A null page state is ignored entirely.
        pageState?.apply {
            when (this.pageStateType) {
                PageStateType.LOADING -> {
                    filterLoadType = this.loadType
                    when (filterLoadType) {
                        LoadType.FETCH -> {
                            // Only FETCH loads reach the parent's full-page state view. Other load
                            // types keep the current list on screen.
                            super.onPageStateChanged(pageState)
                        }
                        //处理上拉加载更多
                        LoadType.MORE -> {
                            //转换为 Adapter 所需的加载更多状态
                            adapter.setLoadMoreState(LoadMoreState.STATE_LOADING)
                        }
                        //刷新
                        LoadType.REFRESH -> {
                            refreshLayout?.isRefreshing = true
                        }
                        //顶部刷新
                        LoadType.PRE -> {
                            // notifyFirstItemChanged skips LOADING, so this call redraws nothing.
                            notifyFirstItemChanged(this)
                        }

                        else -> {

                        }
                    }
                }

                //内容为空的状态要显示端提示
                PageStateType.EMPTY -> {
                    filterLoadType = this.loadType
                    when (filterLoadType) {
                        LoadType.FETCH -> {
                            super.onPageStateChanged(pageState)
                        }
                        LoadType.REFRESH -> {
                            // An empty refresh shows the parent's empty state and stops the
                            // spinner.
                            super.onPageStateChanged(pageState)
                            refreshLayout?.isRefreshing = false
                        }
                        LoadType.MORE -> {
                            //转换为 Adapter 所需的加载更多状态
                            adapter.setLoadMoreState(LoadMoreState.STATE_END)
                        }
                        LoadType.PRE -> {
                            notifyFirstItemChanged(this)
                        }
                        else -> {}
                    }
                }
                //加载异常的时候要显示错误提示
                PageStateType.ERROR -> {
                    filterLoadType = this.loadType
                    when (filterLoadType) {
                        LoadType.FETCH -> {
                            super.onPageStateChanged(pageState)
                        }
                        LoadType.REFRESH -> {
                            // A failed refresh only stops the spinner and does not tell the
                            // parent, so the current list stays on screen.
                            refreshLayout?.isRefreshing = false
                        }
                        LoadType.MORE -> {
                            adapter.setLoadMoreState(LoadMoreState.STATE_ERROR)
                        }

                        LoadType.PRE -> {
                            notifyFirstItemChanged(this)
                        }
                        else -> {}
                    }
                }
                //正常显示结束的状态
                PageStateType.NORMAL -> {
                    filterLoadType = this.loadType
                    when (filterLoadType) {
                        LoadType.FETCH -> {
                            super.onPageStateChanged(pageState)
                        }
                        LoadType.REFRESH -> {
                            // A successful refresh clears the footer to STATE_NONE, which resets
                            // any earlier end or error footer.
                            super.onPageStateChanged(pageState)
                            refreshLayout?.isRefreshing = false
                            adapter.setLoadMoreState(LoadMoreState.STATE_NONE)
                        }
                        LoadType.MORE -> {
                            // A successful MORE load passes the state to the parent and marks the
                            // footer as finished.
                            super.onPageStateChanged(pageState)
                            adapter.setLoadMoreState(LoadMoreState.STATE_FINISHED)
                        }
                        LoadType.PRE -> {
                            notifyFirstItemChanged(this)
                        }
                        else -> {

                        }
                    }
                }
                else -> {}
            }
        }
    }

    final override fun showPageState(pageState: PageState) {
        // Sends every state straight to mStateView. The method is final, so subclasses cannot
        // change how states are shown.
        mStateView.showPageState(pageState)
    }

    /**
     * Rebinds row 0 once a PRE load ends in ERROR, EMPTY or NORMAL, and does nothing for any other
     * state.
     */
    fun notifyFirstItemChanged(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR, PageStateType.EMPTY, PageStateType.NORMAL -> {
                adapter.notifyItemChanged(0)
            }
            else -> {}
        }
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }



    /**
     * Item identity comes from the key when both items are KeyedItem, and from equals otherwise.
     */
    val diffCallback: ItemCallbackWithData<T> =
        object : ItemCallbackWithData<T>() {
            override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
                // Only calls the parent implementation.
                super.onCurrentListChanged(previousList, currentList)
            }


            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                // Keyed pairs compare with equals. Any pair that is not both keyed reports changed
                // contents, so such rows are always rebound.
                return if (oldItem is KeyedItem && newItem is KeyedItem) {
                    oldItem == newItem
                } else {
                    false
                }
            }


            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                // For example, two keyed items with the same key but different fields count as the
                // same item with changed contents, so the row is rebound in place rather than
                // removed and inserted.
                val oldKey = if (oldItem is KeyedItem && newItem is KeyedItem) {
                    oldItem.key
                } else {
                    oldItem
                }
                val newKey = if (oldItem is KeyedItem && newItem is KeyedItem) {
                    newItem.key
                } else {
                    newItem
                }
                // When the items are not both keyed, the items themselves are compared with
                // equals.
                return oldKey == newKey
            }
        }

}
